/*
 * Theme color helpers that resolve a color attribute against a context's theme as a single color,
 * a color state list, or a disabled-state color. resolveColor and getColorStateList both write the
 * attribute into one shared one-element array, obtain typed attributes for it and recycle the
 * typed array in a finally block. getDisabledColor builds on both. The static state sets follow
 * Android's rule that a negative attribute means the state must be absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

final class ThemeColorUtils {
    /**
     * Reused by every lookup, so index 0 holds only the attribute of the latest call.
     */
    private static final int[] TEMP_ARRAY = new int[1];
    /**
     * One TypedValue per thread, created the first time getDisabledColor runs on that thread and
     * reused after that.
     */
    private static final ThreadLocal<TypedValue> sTempValue = new ThreadLocal();
    static final int[] selectedStateSet = new int[]{android.R.attr.state_selected};
    static final int[] activatedStateSet = new int[]{android.R.attr.state_activated};
    static final int[] checkedStateSet = new int[]{android.R.attr.state_checked};
    static final int[] pressedStateSet = new int[]{android.R.attr.state_pressed};
    static final int[] focusedStateSet = new int[]{android.R.attr.state_focused};
    /**
     * Negative attribute: matches states where enabled is absent, which is what getDisabledColor
     * looks up.
     */
    static final int[] enabledStateSet = new int[]{-android.R.attr.state_enabled};
    /**
     * Matches only when neither pressed nor focused is set.
     */
    static final int[] pressedFocusedStateSet = new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused};
    static final int[] emptyStateSet = new int[0];

    public static int resolveColor(Context context, int colorAttr) {
        TEMP_ARRAY[0] = colorAttr;
        TypedAttributes a = TypedAttributes.obtain(context, null, TEMP_ARRAY);
        try {
            int color = a.getColor(0, 0);
            return color;
        } finally {
            // Recycled in finally so the typed array is released even if reading the color throws.
            a.typedArray.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int colorAttr) {
        TEMP_ARRAY[0] = colorAttr;
        TypedAttributes a = TypedAttributes.obtain(context, null, TEMP_ARRAY);
        try {
            ColorStateList colorStateList = a.getColorStateList(0);
            return colorStateList;
        } finally {
            a.typedArray.recycle();
        }
    }

    public static int getDisabledColor(Context context, int colorAttr) {
        ColorStateList baseColor = getColorStateList(context, colorAttr);
        if (baseColor != null && baseColor.isStateful()) {
            // Asks the list for its color in the not-enabled state, falling back to the list's
            // default color.
            return baseColor.getColorForState(enabledStateSet, baseColor.getDefaultColor());
        }
        // No stateful list: scale the theme color by the theme's disabled alpha
        TypedValue tv = sTempValue.get();
        if (tv == null) {
            tv = new TypedValue();
            sTempValue.set(tv);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
        float disabledAlpha = tv.getFloat();
        int baseColorThemeDefault = resolveColor(context, colorAttr);
        // Scales the existing alpha rather than replacing it and keeps RGB: an opaque color (alpha
        // 255) with disabledAlpha 0.5 gives round(127.5) = 128.
        return ColorUtils.setAlphaComponent(baseColorThemeDefault, Math.round(Color.alpha(baseColorThemeDefault) * disabledAlpha));
    }
}
