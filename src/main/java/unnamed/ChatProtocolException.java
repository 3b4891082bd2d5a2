package unnamed;

/**
 * Represents an error in the chat protocol. The string message of this
 * exception gives a description of the error.
 */
public final class ChatProtocolException extends FormattedException {

    public ChatProtocolException(String message) {
        // The message is passed through unformatted, so getLocalizedMessage returns it as given.
        super(message);
    }
}
