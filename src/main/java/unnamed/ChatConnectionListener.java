package unnamed;

import java.util.Hashtable;

/**
 * Callbacks for connection events.
 */
public class ChatConnectionListener {

    /**
     * Every method is a no-op or returns null by default. Subclasses override only the events they
     * care about.
     */
    public void onNetworkUp() {
    }

    /**
     * Defaults to null. Override to supply a value.
     */
    public String getDCLBD() {
        return null;
    }

    public String getDCLPFX() {
        return null;
    }

    public void onOpen() {
    }

    /**
     * Called when the connection is successful.
     */
    public void onConnect(String userId, String sessionId, String timestamp, String ping, String status, Hashtable params) {
    }

    /**
     * Called when the connection has been disconnected.
     */
    public void onDisconnect(boolean clean) {
    }

    public void onReconnect() {

    }

    public void onBeforeconnect() {
    }
}
