/*
 * Resolves section button styling from ThemeState, with a flag choosing between the alternate and
 * default section settings. For a highlight button type, it stacks a background color under a 1dp
 * border drawn in the highlight border color. The background comes from the theme variation, then
 * the base theme, then white. Other button types use the normal background. The remaining getters
 * each pick one ThemeState color for either the alternate or the default section.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import com.zoho.eventz.proto.community.ThemeProto

object ButtonThemes {

    fun getButtonDrawable(alternate: Boolean): Drawable = when (if (alternate) ThemeState.alternateSectionButtonType else ThemeState.defaultSectionButtonType) {
        ThemeProto.ButtonSettings.SectionButtonType.NORMAL -> ButtonBackground.createButtonBackground()
        ThemeProto.ButtonSettings.SectionButtonType.HIGHLIGHT -> {
            // Each proto step checks the has-field first, so a missing variation color falls
            // through to the theme color, and a missing theme color falls through to white. The
            // GradientDrawable sets only a stroke, so it draws on top as a border while the fill
            // below stays visible.
            arrayOf(
                    ThemeState.themeVariation?.takeIf { it.hasButtonColors() }
                            ?.buttonColors?.takeIf { it.hasHighlightButton() }
                            ?.highlightButton?.takeIf { it.hasBgColor() }
                            ?.bgColor?.toDrawable()
                            .takeIf { it != null }
                            ?: ThemeState.theme?.takeIf { it.hasColors() }
                            ?.colors?.takeIf { it.hasButtonColors() }
                            ?.buttonColors?.takeIf { it.hasHighlightButton() }
                            ?.highlightButton?.takeIf { it.hasBgColor() }
                            ?.bgColor?.toDrawable()
                            .takeIf { it != null }
                            ?: ColorDrawable(Color.WHITE),
                    GradientDrawable().apply {
                        val density = appContext.resources.displayMetrics
                        // One dp is converted to pixels and truncated, so at density 2.75 the
                        // stroke is 2 px wide.
                        setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, density).toInt(),
                                ThemeState.highlightButtonBorderColor)
                    })
                    .let { LayerDrawable(it) }
        }
    }

    fun  getButtonColor(alternate: Boolean) = when (if (alternate) ThemeState.alternateSectionButtonType else ThemeState.defaultSectionButtonType) {
        ThemeProto.ButtonSettings.SectionButtonType.NORMAL -> ThemeState.buttonTextColor
        ThemeProto.ButtonSettings.SectionButtonType.HIGHLIGHT -> {
            ThemeState.highlightButtonTextColor
        }
    }

    fun  getButtonTextColor(alternate: Boolean): Int = if (alternate)  ThemeState.alternateSectionLinkColor else ThemeState.defaultSectionLinkColor
    fun  getButtonBorderColor(alternate: Boolean): Int = if (alternate) ThemeState.alternateSectionTitleColor else ThemeState.sectionTitleColor
    fun  getButtonHoverColor(alternate: Boolean): Int = if (alternate) ThemeState.alternateSectionBodyColor else ThemeState.sectionBodyColor
    fun  getButtonFocusColor(alternate: Boolean): Int = if (alternate) ThemeState.alternateSectionBasicColor else ThemeState.defaultSectionBasicColor

}
