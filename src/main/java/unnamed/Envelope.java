/*
 * Serializable holder of two Hashtables; JsonConverter.toJson emits them as the JSON members
 * "header" and "data".
 */
package unnamed;

import java.io.Serializable;
import java.util.Hashtable;

public final class Envelope implements Serializable {

    Hashtable header = new Hashtable();
    Hashtable data = new Hashtable();

    @Override
    public final String toString() {
        return "header=" + this.header + " data=" + this.data;
    }
}
