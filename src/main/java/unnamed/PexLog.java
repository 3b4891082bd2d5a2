/*
 * Writes messages at INFO level through a static Logger, dropping them while the logger is null.
 */
package unnamed;

import java.util.logging.Logger;

public final class PexLog {

    private static Logger logger = null;

    public static void log(String message) {
        Logger current = logger;
        if (current != null) {
            current.info(message);
        }
    }
}
