/*
 * Exposes ModeConstants.MODE_THREE as one public static int named value.
 */
package unnamed;

public final class ViewConstants {

    public static final int value = ModeConstants.MODE_THREE;
}
