package unnamed;

/**
 * Registers the listener for incoming messages.
 */
public final class ChatMessages extends ChatCommands {
    /**
     * Registers the messaging listener.
     *
     * @param listener the call back for messages
     */
    public static void registerListener(MessageHandler listener) {
        // Sets the listener on the same connector that ChatCommands drives.
        PexConnector.setMessageListener(listener);
    }
}
