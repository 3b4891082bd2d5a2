/*
 * Callbacks for connection lifecycle events and for each received message table.
 */
package unnamed;

import java.util.Hashtable;

public interface ConnectionCallback{

    void onConnect();

    void onReceive(Hashtable message);

    void onClose();

    void onReset();
}
