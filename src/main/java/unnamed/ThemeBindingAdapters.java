package unnamed;

import android.content.res.ColorStateList;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Theme binding adapter of the edit-profile form: an input layout takes the named theme colour for
 * its cursor, floating hint and outline.
 */
public final class ThemeBindingAdapters {
    private ThemeBindingAdapters() {
    }

    public static void setThemeColor(TextInputLayout layout, String colorName) {
        int color = ThemeColors.getColorByName(colorName);
        CursorTinter.applyCursorColor(layout, colorName);
        layout.setHintTextColor(ColorStateList.valueOf(color));
        layout.setBoxStrokeColor(color);
    }
}
