package unnamed;

/**
 * Represents a generic error without a message.
 */
public final class DefaultException extends FormattedException {

    /**
     * The constructor is protected and the class is final, so instances come only from this
     * package. getMessage returns null.
     */
    protected DefaultException() {
        super(null);
    }
}
