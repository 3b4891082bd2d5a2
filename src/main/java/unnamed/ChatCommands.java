package unnamed;

/**
 * Connects to and disconnects from the chat and registers the connection
 * listener.
 */
public class ChatCommands {

    /**
     * Connects to the chat.
     *
     * @param chatLogin   login scope
     * @param connectFlow connection type code
     * @param flag        connection flags
     * @throws ProtocolException if the connection cannot be started
     */
    public static void send(Scope chatLogin, TypeCode connectFlow, FlagSet flag)
            throws ProtocolException {
        // Every method is static and hands off to PexConnector. Subclasses inherit them, so calls
        // through ChatMessages or ChatStatus reach this same code. Exceptions from the connector
        // pass straight to the caller.
        PexConnector.connect(chatLogin, connectFlow, flag);
    }

    /**
     * Disconnects from the chat.
     */
    public static void reset() {
        PexConnector.disconnect();
    }

    /**
     * Registers the connection listener.
     *
     * @param listener the call back for connection
     */
    public static void register(ChatConnectionListener listener) {
        PexConnector.setCallbacks(listener);
    }

    /**
     * Returns the connection state.
     *
     * @return true if already connected, otherwise false
     */
    public static boolean isConnected() {
        // The answer comes directly from the connector. Nothing is cached here.
        return PexConnector.isConnected();
    }
}
