/*
 * Exception whose localized message passes through MessageFormat with args only when formatted is
 * set.
 */
package unnamed;

import java.text.MessageFormat;

/**
 * An error whose localized message may be formatted with arguments.
 */
public class FormattedException extends Exception {

    private String[] args;
    private String message;
    private boolean formatted;

    public FormattedException(String message) {
        super(message);
        this.message = message;
        this.formatted = false;
    }

    @Override
    public String getLocalizedMessage() {
        // The constructor clears formatted, so the message comes back exactly as given, null
        // included.
        return this.formatted ? MessageFormat.format(this.message, (Object[]) this.args) : this.message;
    }
}
