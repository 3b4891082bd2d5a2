/*
 * Base for transports: subclasses implement connect, send, disconnect and option handling, while
 * this class keeps a connected flag and a table of options. setOptions only records entries in
 * that table, whereas applyOptions passes each entry to the subclass's applyOption.
 */
package unnamed;

import java.util.HashMap;
import java.util.Hashtable;

public abstract class Connection {

    protected boolean connected = false;

    protected Hashtable<String, String> options = new Hashtable<String, String>();


    public final void setOption(String key, String value) {
        options.put(key, value);
    }

    /**
     * Later puts overwrite earlier values for the same key, and a null value in the map makes
     * Hashtable.put throw.
     */
    public final void setOptions(HashMap<String, String> options) {
        for (String option : options.keySet()) {
            setOption(option, options.get(option));
        }
    }

    public final void applyOptions(HashMap<String, String> options) {
        for (String option : options.keySet()) {
            applyOption(option, options.get(option));
        }
    }

    public abstract void connect() throws ChatProtocolException;

    public abstract void setListener(ConnectionListener listener);

    public abstract boolean sendMessage(String message) throws ChatProtocolException;

    public abstract boolean isConnected();

    public abstract void disconnect();

    public abstract void applyOption(String key, String value);

}
