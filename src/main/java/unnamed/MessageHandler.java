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
    public void onZohoMessage(TypeCode messageType, Object id, String data, String serviceName, String module, String action, Object status, String peace, String proceed, String threads, String corymbose, String done) {
    }

    /**
     * Called when a cross-product message is received.
     */
    public void onCrossProductMessage(TypeCode actionType, Object data) {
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
    public void onACSMessage(String acsInfo, Object piFile) {

    }
}
