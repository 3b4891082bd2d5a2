package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue

/**
 * Creates themed button backgrounds using pre-parsed theme data.
 * First checks for a button color from the ThemeVariation, then from the theme, then falls back to white.
 */
object ButtonBackground {

    /**
     * Creates a themed button background with solid bgColor and a 1dp border.
     *
     * @return LayerDrawable with background and border
     */
    @JvmStatic
    fun createButtonBackground(): LayerDrawable {
        // 1. Check ThemeVariation for button bgColor
        // Path: ThemeVariation.buttonColors.normalButton.bgColor
        val themeVariationBgColor = ThemeState.themeVariation
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasNormalButton() }
            ?.normalButton
            ?.takeIf { it.hasBgColor() }
            ?.bgColor

        // 2. If no drawable comes from ThemeVariation, check the theme
        // Path: theme.colors.buttonColors.normalButton.bgColor
        // This handles cases where ThemeVariation has null buttonColors
        val backgroundColor = themeVariationBgColor?.let { c ->
            ColorBindings.toDrawable(c)
        } ?: ThemeState.theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasNormalButton() }
            ?.normalButton
            ?.takeIf { it.hasBgColor() }
            ?.bgColor
            ?.let { c -> ColorBindings.toDrawable(c) }
            ?: ColorDrawable(Color.WHITE)

        // 1dp is converted to pixels and truncated by toInt(), e.g. a density of 2.625 gives a 2px
        // stroke. The stroke color comes from the theme, separately from the fill chosen above.
        val borderDrawable = GradientDrawable().apply {
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    AppGsonProvider.getAppContext().resources.displayMetrics
                ).toInt(),
                ThemeState.buttonBorderColor
            )
        }

        // The border layer comes last, so it is drawn over the fill. It has no fill color set, so
        // the background shows through inside the stroke.
        return LayerDrawable(arrayOf(backgroundColor, borderDrawable))
    }
}
