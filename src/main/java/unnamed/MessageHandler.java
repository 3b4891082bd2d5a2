package unnamed;

/**
 * All callbacks are empty by default. Override only the message kinds to be handled, and the rest
 * are silently dropped.
 */
public class MessageHandler {

    /**
     * Called when a general message is received.
     *
     * @param messageType type of the message
     * @param data        information of message
     */
    public void onMessage(Integer messageType, Object data) {
    }

    /**
     * Called when a service message is received.
     */
    public void onZohoMessage(TypeCode prd, Object msg, String url, String urlString, String category, String sender, Object attachments, String params, String id, String dname, String orgs, String groups) {
    }

    /**
     * Called when a cross-product message is received.
     */
    public void onCrossProductMessage(TypeCode prd, Object msg) {
    }

    /**
     * Called when a custom message is received.
     *
     * @param data information of message
     */
    public void onCustomMessage(Object data) {
    }

    /**
     * Called when an ACS message is received.
     */
    public void onACSMessage(String type, Object data) {

    }
}
