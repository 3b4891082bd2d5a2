/*
 * Holds the app's resolved theme values in one singleton. refresh() reads the community site and
 * theme list from AppConfigSingleton, picks the theme whose code matches the site's and the
 * variation the site selected, then resolves colors, backgrounds, button types and title case into
 * plain fields that views read. Most values come from a fallback chain: the variation override
 * first, then the theme's section, banner or color set, then a fixed default. reset() writes those
 * fixed defaults back. Several fields fall back to a field assigned earlier in refresh(), so the
 * order of assignments there matters.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ColorProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto

// Global theme state holder
object ThemeState {

    // ═══════════════════════════════════════════════════════════════════════════
    // Site-level theme data
    // ═══════════════════════════════════════════════════════════════════════════
    var theme: ThemeProto.Theme? = null
        /**
         * The setter is private, as for most fields here, so outside code can read these values
         * while only reset() and refresh() replace them.
         */
        private set

    /**
     * Null when the site has no selected variation or when no variation of the current theme has
     * that code; every variation-first chain in refresh() then starts from the theme.
     */
    var themeVariation: ThemeProto.ThemeVariation? = null
        private set

    var banner: ThemeProto.Banner? = null
        private set

    var innerBanner: ThemeProto.Banner? = null
        private set

    /**
     * A non-null value always has a bgColor for which toDrawable() returned non-null, because both
     * sources in refresh() are filtered by that test.
     */
    var bannerOverlay: ThemeProto.Overlay? = null
        private set

    /**
     * Same rule as bannerOverlay, taken from the variation's inner banner overlay or from the
     * inner banner's own overlay.
     */
    var innerBannerOverlay: ThemeProto.Overlay? = null
        private set

    // ═══════════════════════════════════════════════════════════════════════════
    // Resolved colors (populated during refresh)
    // ═══════════════════════════════════════════════════════════════════════════
    var sectionTitleColor: Int = Color.BLACK
        /**
         * Resolved before alternateSectionTitleColor in refresh(), which falls back to it.
         */
        private set

    var alternateSectionTitleColor: Int = Color.BLACK
        private set

    var sectionBodyColor: Int = Color.BLACK
        private set

    var alternateSectionBodyColor: Int = Color.BLACK
        private set

    var defaultSectionBasicColor: Int = Color.BLACK
        private set

    var alternateSectionBasicColor: Int = Color.BLACK
        private set

    /**
     * Taken from the theme's button settings only; the variation is not consulted for either
     * button type.
     */
    var defaultSectionButtonType: ThemeProto.ButtonSettings.SectionButtonType = ThemeProto.ButtonSettings.SectionButtonType.NORMAL
        private set

    var alternateSectionButtonType: ThemeProto.ButtonSettings.SectionButtonType = ThemeProto.ButtonSettings.SectionButtonType.NORMAL
        private set

    var bannerTitleColor: Int = Color.WHITE
        private set

    var bannerBodyColor: Int = Color.WHITE
        private set

    var bannerTextColor: Int = Color.WHITE
        private set

    var bannerBorderColor: Int = Color.BLACK
        private set

    var innerBannerTitleColor: Int = Color.WHITE
        private set

    var innerBannerBodyColor: Int = Color.WHITE
        private set

    var buttonBorderColor: Int = Color.WHITE
        private set

    var buttonTextColor: Int = Color.BLACK
        private set

    /**
     * Written only by refresh() and reset(); refresh() builds it from the normal button's bgColor,
     * trying the variation before the theme.
     */
    private var buttonBackground: Drawable = ColorDrawable(Color.WHITE)

    var highlightButtonBorderColor: Int = Color.WHITE
        private set

    var highlightButtonTextColor: Int = Color.BLACK
        private set

    /**
     * When non-null it has passed isRenderableBackground(), since both sources in refresh() go
     * through pickBackground.
     */
    var defaultSectionBackground: BackgroundProto.Background? = null
        private set

    /**
     * Falls back to defaultSectionBackground, so it is null only when that field is null too.
     */
    var alternateSectionBackground: BackgroundProto.Background? = null
        private set

    /**
     * All three link colors start from the same fixed value, and refresh() falls back to it for
     * each one separately.
     */
    var linkColor: Int = Color.parseColor("#0080bd")
        private set

    var defaultSectionLinkColor: Int = Color.parseColor("#0080bd")
        private set

    var alternateSectionLinkColor: Int = Color.parseColor("#0080bd")
        private set

    /**
     * The initial value comes from a color resource through getColor() and is evaluated when the
     * object is first accessed; refresh() uses the same lookup as its last fallback.
     */
    var menuActiveColor: Int = R.color.icon_highlighter_blue.getColor()
        private set

    /**
     * Not read from the theme: refresh() derives it from how dark menuActiveColor is.
     */
    var menuActiveTextColor: Int = Color.WHITE
        private set

    /**
     * UPPER_CASE is the default here, in reset(), and as the last fallback in refresh().
     */
    var sectionTitleCase: ThemeProto.TextSetting.SectionTitleCase = ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE
        private set

    var lightGreyColor: Int = Color.parseColor("#f5f5f5")
        private set

    var lightestGreyColor: Int = Color.parseColor("#f9f9f9")
        private set

    /** Background of floating cards (the home featured-session card). */
    var colorBackgroundFloating: Int = Color.WHITE

    /**
     * Private; refresh() fills it from the light border color of the banner's basic color set
     * override and uses a fixed value when that is missing.
     */
    private var innerBannerBorderColor: Int = Color.parseColor("#eeeeee")
    /**
     * Resets the resolved theme state to its defaults.
     */
    fun reset() {
        // Writes the same values the field initialisers use; colorBackgroundFloating is the one
        // field that reset() does not touch.
        theme = null
        themeVariation = null
        banner = null
        innerBanner = null
        bannerOverlay = null
        innerBannerOverlay = null
        sectionTitleColor = Color.BLACK
        alternateSectionTitleColor = Color.BLACK
        sectionBodyColor = Color.BLACK
        alternateSectionBodyColor = Color.BLACK
        defaultSectionBasicColor = Color.BLACK
        alternateSectionBasicColor = Color.BLACK
        defaultSectionButtonType = ThemeProto.ButtonSettings.SectionButtonType.NORMAL
        alternateSectionButtonType = ThemeProto.ButtonSettings.SectionButtonType.NORMAL
        bannerTitleColor = Color.WHITE
        bannerBodyColor = Color.WHITE
        bannerTextColor = Color.WHITE
        bannerBorderColor = Color.BLACK
        innerBannerTitleColor = Color.WHITE
        innerBannerBodyColor = Color.WHITE
        buttonBorderColor = Color.WHITE
        buttonTextColor = Color.BLACK
        buttonBackground = ColorDrawable(Color.WHITE)
        innerBannerBorderColor = Color.parseColor("#eeeeee")
        highlightButtonBorderColor = Color.WHITE
        highlightButtonTextColor = Color.BLACK
        linkColor = Color.parseColor("#0080bd")
        defaultSectionLinkColor = Color.parseColor("#0080bd")
        alternateSectionLinkColor = Color.parseColor("#0080bd")
        menuActiveColor = R.color.icon_highlighter_blue.getColor()
        menuActiveTextColor = Color.WHITE
        sectionTitleCase = ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE
        lightGreyColor = Color.parseColor("#f5f5f5")
        lightestGreyColor = Color.parseColor("#f9f9f9")
        defaultSectionBackground = null
        alternateSectionBackground = null
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Section overlay decision:
    //   show = section.needsOverlay ?? !overlay.hidden
    // ═══════════════════════════════════════════════════════════════════════════
    fun shouldShowOverlay(
        sectionDef: SectionProto.Section?,
        themeVariationDef: ThemeProto.Overlay?
    ): Boolean {
        // The section's needsOverlay is used only when the field is explicitly set, so an unset
        // field, which would read as false, does not hide the overlay; a null section also gives
        // null here.
        val sectionOverride = if (sectionDef?.hasNeedsOverlay() == true) sectionDef.needsOverlay else null
        // Examples: a section with needsOverlay = false gives false whatever the overlay says; no
        // section override with a null overlay gives true; no override with an overlay whose
        // hidden = true gives false.
        return sectionOverride ?: (themeVariationDef == null || !themeVariationDef.hidden)
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Helper functions for color extraction
    // ═══════════════════════════════════════════════════════════════════════════

    private fun getTextColorOfSet(set: ThemeProto.BasicColorSet): ColorProto.Color? =
        set.takeIf { it.hasTextColors() }
            ?.textColors
            ?.let { textColorSet ->
                when {
                    // The title color wins over the body color; a set whose textColors has neither
                    // gives null, as does a set without textColors.
                    textColorSet.hasTitleTextColor() -> textColorSet.titleTextColor
                    textColorSet.hasBodyTextColor() -> textColorSet.bodyTextColor
                    else -> null
                }
            }

    /**
     * Null when the section has no basic color set override; otherwise it returns the
     * title-or-body choice of getTextColorOfSet.
     */
    private fun getSectionTextColor(def: ThemeProto.SectionDef): ColorProto.Color? =
        def.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let(::getTextColorOfSet)

    /**
     * Unlike getSectionTextColor, this reads secondaryTextColor with no has-check on that field;
     * only a missing override makes the result null.
     */
    private fun getSectionAccentColor(def: ThemeProto.SectionDef): ColorProto.Color? =
        def.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let(ThemeProto.BasicColorSet::getSecondaryTextColor)

    /**
     * Null unless the section has sectionBg and pickBackground finds a renderable entry in it.
     */
    private fun getSectionBackground(def: ThemeProto.SectionDef): BackgroundProto.Background? =
        def.takeIf { it.hasSectionBg() }
            ?.sectionBg
            ?.let(::pickBackground)

    /**
     * The mobile background is preferred over the generic one.
     */
    private fun pickBackground(backgrounds: ThemeProto.Backgrounds): BackgroundProto.Background? {
        return when {
            // A mobile background that is present but not renderable gives null here; it does not
            // fall through to defaultBg.
            backgrounds.hasDefaultMobileBg() -> backgrounds.defaultMobileBg.takeIf { it.isRenderableBackground() }
            backgrounds.hasDefaultBg() -> backgrounds.defaultBg.takeIf { it.isRenderableBackground() }
            else -> null
        }
    }

    /**
     * Update all resolved colors from the current theme data.
     */
    fun refresh() {
        // The site and theme list are read fresh on each call, so the fields follow a changed site
        // or theme list only after refresh() runs again.
        val site = AppConfigSingleton.getInstance().communitySite
        val currentThemeCode = site.theme.code
        val themesList = AppConfigSingleton.getInstance().themes.themesList
        // The first theme with a matching code wins. With no match, theme stays null and every
        // value below ends at its fixed fallback.
        var currentTheme = themesList.firstOrNull { it.code == currentThemeCode }

        theme = currentTheme
        // selectedThemeVariation is null when the site lacks the field, and the variation lookup
        // below then compares codes against null.
        val selectedThemeVariation = AppConfigSingleton.getInstance().communitySite
            ?.takeIf { it.hasSelectedThemeVariation() }
            ?.selectedThemeVariation

        // Only variations of the chosen theme are searched, so a code that exists only under
        // another theme is not found.
        themeVariation = currentTheme?.variationsList?.firstOrNull { it.code == selectedThemeVariation }

        // Banners
        banner = null
        // All four banner fields are cleared before the lookup, so a theme without a banner set
        // does not keep banners from an earlier refresh().
        innerBanner = null
        bannerOverlay = null
        innerBannerOverlay = null
        theme?.takeIf { it.hasBannerSet() }?.bannerSet?.let { bannerSet ->
            banner = bannerSet.takeIf { it.hasBanner() }?.banner
            innerBanner = bannerSet.takeIf { it.hasInnerBanner() }?.innerBanner

            // The variation's overlay wins only if its bgColor converts to a drawable; otherwise
            // the banner's own overlay is tried with the same test. For example, a variation
            // overlay without bgColor falls through to banner.overlay.
            bannerOverlay = themeVariation?.takeIf { it.hasBannerOverlay() }
                ?.bannerOverlay
                ?.takeIf { it.hasBgColor() && it.bgColor.toDrawable() != null }
                ?: banner?.takeIf { it.hasOverlay() }
                    ?.overlay
                    ?.takeIf { it.hasBgColor() && it.bgColor.toDrawable() != null }

            // Same two-step choice, applied to the inner banner.
            innerBannerOverlay = themeVariation?.takeIf { it.hasInnerBannerOverlay() }
                ?.innerBannerOverlay
                ?.takeIf { it.hasBgColor() && it.bgColor.toDrawable() != null }
                ?: innerBanner?.takeIf { it.hasOverlay() }
                    ?.overlay
                    ?.takeIf { it.hasBgColor() && it.bgColor.toDrawable() != null }
        }

        // The variation's background comes first, then the theme's default section background;
        // both routes go through pickBackground.
        defaultSectionBackground = themeVariation
            ?.takeIf { it.hasDefaultSectionBackground() }
            ?.defaultSectionBackground
            ?.let(::pickBackground)
            ?.takeIf(BackgroundProto.Background::isRenderableBackground)
            ?: theme
                ?.takeIf { it.hasSectionSet() }
                ?.sectionSet
                ?.takeIf { it.hasDefaultSection() }
                ?.defaultSection
                ?.let(::getSectionBackground)

        // The parenthesised chain covers the variation and then the theme's alternate section.
        // Only when both give null does it copy defaultSectionBackground, which is why that field
        // is assigned first.
        alternateSectionBackground = (themeVariation
            ?.takeIf { it.hasAlternativeSectionBackground() }
            ?.alternativeSectionBackground
            ?.let(::pickBackground)
            ?: theme
                ?.takeIf { it.hasSectionSet() }
                ?.sectionSet
                ?.takeIf { it.hasAlternateSection() }
                ?.alternateSection
                ?.let(::getSectionBackground))
            ?: defaultSectionBackground

        // Looked up once and shared by the section color chains below; it is null when the theme
        // lacks a section set or this section.
        val defaultSection = theme
            ?.takeIf { it.hasSectionSet() }
            ?.sectionSet
            ?.takeIf { it.hasDefaultSection() }
            ?.defaultSection

        val alternateSection = theme
            ?.takeIf { it.hasSectionSet() }
            ?.sectionSet
            ?.takeIf { it.hasAlternateSection() }
            ?.alternateSection

        // Example: with no variation title color and a default section override holding only a
        // body text color, getTextColorOfSet falls from title to body, so the title color becomes
        // that body color.
        sectionTitleColor = themeVariation
            ?.takeIf { it.hasDefaultSectionTitleColor() }
            ?.defaultSectionTitleColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: defaultSection?.let(::getSectionTextColor)?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.BLACK

        // Four steps: the variation override, the alternate section's title-or-body color, that
        // override's own bodyTextColor field, then sectionTitleColor, which must already be
        // resolved at this point.
        alternateSectionTitleColor = themeVariation
            ?.takeIf { it.hasAlternativeSectionTitleColor() }
            ?.alternativeSectionTitleColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: alternateSection?.let(::getSectionTextColor)?.let(ColorProto.Color::getFlatColorInt)
            ?: alternateSection
                ?.takeIf { it.hasBasicColorSetOverride() }
                ?.basicColorSetOverride
                ?.let(ThemeProto.BasicColorSet::getBodyTextColor)
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: sectionTitleColor

        // Section body colors come from the override's secondaryTextColor and then from the
        // theme-wide basic set's secondary color; the variation is not consulted.
        sectionBodyColor = defaultSection?.let(::getSectionAccentColor)?.let(ColorProto.Color::getFlatColorInt)
            ?: theme
                ?.takeIf { it.hasColors() }
                ?.colors
                ?.takeIf { it.hasBasicColorSet() }
                ?.basicColorSet
                ?.let(ThemeProto.BasicColorSet::getSecondaryTextColor)
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.BLACK

        // Tries the default section's accent color before the theme-wide set, and ends at
        // sectionBodyColor, which is assigned just above.
        alternateSectionBodyColor = alternateSection?.let(::getSectionAccentColor)?.let(ColorProto.Color::getFlatColorInt)
            ?: defaultSection?.let(::getSectionAccentColor)?.let(ColorProto.Color::getFlatColorInt)
            ?: theme
                ?.takeIf { it.hasColors() }
                ?.colors
                ?.takeIf { it.hasBasicColorSet() }
                ?.basicColorSet
                ?.let(ThemeProto.BasicColorSet::getSecondaryTextColor)
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: sectionBodyColor

        // Basic colors read the override's bodyTextColor field directly, not the textColors
        // sub-set.
        defaultSectionBasicColor = defaultSection
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let(ThemeProto.BasicColorSet::getBodyTextColor)
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.BLACK

        // Falls back to defaultSectionBasicColor, so a theme with only a default section override
        // gives both fields the same value.
        alternateSectionBasicColor = alternateSection
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let(ThemeProto.BasicColorSet::getBodyTextColor)
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: defaultSectionBasicColor

        // The variation override comes first, then the banner override's title-or-body text color,
        // then white.
        bannerTitleColor = themeVariation
            ?.takeIf { it.hasBannerTitleColor() }
            ?.bannerTitleColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: banner
                ?.takeIf { it.hasBasicColorSetOverride() }
                ?.basicColorSetOverride
                ?.let(::getTextColorOfSet)
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.WHITE

        // Within the banner override, secondaryTextColor is tried before bodyTextColor; a missing
        // override gives white.
        bannerBodyColor = banner
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let { set ->
                set.getSecondaryTextColor()?.let(ColorProto.Color::getFlatColorInt)
                    ?: set.getBodyTextColor()?.let(ColorProto.Color::getFlatColorInt)
            }
            ?: Color.WHITE

        bannerTextColor = banner
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let(ThemeProto.BasicColorSet::getBodyTextColor)
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.WHITE

        // Assigned after bannerTextColor because it falls back to that value when the override has
        // no border color.
        bannerBorderColor = banner
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.takeIf { it.hasBorderColors() }
            ?.borderColors
            ?.takeIf { it.hasBorderColor() }
            ?.borderColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: bannerTextColor

        // Uses the light border color from the banner override's border colors; the fixed value
        // applies if any link in the chain is missing.
        innerBannerBorderColor = banner
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.takeIf { it.hasBorderColors() }
            ?.borderColors
            ?.takeIf { it.hasLightBorderColor() }
            ?.lightBorderColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.parseColor("#eeeeee")

        // Unlike bannerTitleColor, the inner banner step reads the override's bodyTextColor field
        // rather than the title-or-body choice.
        innerBannerTitleColor = themeVariation
            ?.takeIf { it.hasInnerBannerTitleColor() }
            ?.innerBannerTitleColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: innerBanner
                ?.takeIf { it.hasBasicColorSetOverride() }
                ?.basicColorSetOverride
                ?.let(ThemeProto.BasicColorSet::getBodyTextColor)
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.WHITE

        // Tries the inner banner's secondary color, then the theme-wide set's secondary color,
        // then white.
        innerBannerBodyColor = innerBanner
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let(ThemeProto.BasicColorSet::getSecondaryTextColor)
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: theme
                ?.takeIf { it.hasColors() }
                ?.colors
                ?.takeIf { it.hasBasicColorSet() }
                ?.basicColorSet
                ?.let(ThemeProto.BasicColorSet::getSecondaryTextColor)
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.WHITE

        // The site-wide link color comes only from the theme's basic color set, with no variation
        // or section step.
        linkColor = theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasBasicColorSet() }
            ?.basicColorSet
            ?.takeIf { it.hasTextColors() }
            ?.textColors
            ?.takeIf { it.hasLinkColor() }
            ?.linkColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.parseColor("#0080bd")

        // sectionSet is read without a has-check; protobuf message getters return a default
        // instance, so the hasDefaultSection() check that follows still decides.
        defaultSectionLinkColor = theme
            ?.sectionSet
            ?.takeIf { it.hasDefaultSection() }
            ?.defaultSection
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.takeIf { it.hasTextColors() }
            ?.textColors
            ?.takeIf { it.hasLinkColor() }
            ?.linkColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.parseColor("#0080bd")

        // Same chain for the alternate section; neither section link color falls back to
        // linkColor.
        alternateSectionLinkColor = theme
            ?.sectionSet
            ?.takeIf { it.hasAlternateSection() }
            ?.alternateSection
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.takeIf { it.hasTextColors() }
            ?.textColors
            ?.takeIf { it.hasLinkColor() }
            ?.linkColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.parseColor("#0080bd")

        // Settings and buttonSettings are read without has-checks; because protobuf getters do not
        // return null, the NORMAL fallback is reached only when theme is null.
        defaultSectionButtonType = theme
            ?.settings
            ?.buttonSettings
            ?.defaultSectionButtonType
            ?: ThemeProto.ButtonSettings.SectionButtonType.NORMAL

        alternateSectionButtonType = theme
            ?.settings
            ?.buttonSettings
            ?.alternateSectionButtonType
            ?: ThemeProto.ButtonSettings.SectionButtonType.NORMAL

        // The variation's and the theme's normal buttons are looked up once and shared by the
        // text, border and background chains. Each attribute falls back separately, so a variation
        // button with only a text color still takes its border from the theme.
        val variationNormalButton = themeVariation
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasNormalButton() }
            ?.normalButton

        val themeNormalButton = theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasNormalButton() }
            ?.normalButton

        buttonTextColor = variationNormalButton
            ?.takeIf { it.hasTextColor() }
            ?.textColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: themeNormalButton
                ?.takeIf { it.hasTextColor() }
                ?.textColor
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.BLACK

        buttonBorderColor = variationNormalButton
            ?.takeIf { it.hasBorderColor() }
            ?.borderColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: themeNormalButton
                ?.takeIf { it.hasBorderColor() }
                ?.borderColor
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.WHITE

        // toDrawable() can return null, and then the chain moves on to the theme button and
        // finally to a white ColorDrawable.
        buttonBackground = variationNormalButton
            ?.takeIf { it.hasBgColor() }
            ?.bgColor
            ?.let { it.toDrawable() }
            ?: themeNormalButton
                ?.takeIf { it.hasBgColor() }
                ?.bgColor
                ?.let { it.toDrawable() }
            ?: ColorDrawable(Color.WHITE)

        // Highlight buttons follow the same variation-then-theme pattern, with separate fallbacks
        // for each attribute; no background drawable is resolved for them.
        val variationHighlightButton = themeVariation
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasHighlightButton() }
            ?.highlightButton

        val themeHighlightButton = theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasButtonColors() }
            ?.buttonColors
            ?.takeIf { it.hasHighlightButton() }
            ?.highlightButton

        highlightButtonTextColor = variationHighlightButton
            ?.takeIf { it.hasTextColor() }
            ?.textColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: themeHighlightButton
                ?.takeIf { it.hasTextColor() }
                ?.textColor
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.BLACK

        highlightButtonBorderColor = variationHighlightButton
            ?.takeIf { it.hasBorderColor() }
            ?.borderColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: themeHighlightButton
                ?.takeIf { it.hasBorderColor() }
                ?.borderColor
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.WHITE

        // Tries the variation's menu color, then the theme's menu color, then the same resource
        // color the initialiser uses.
        menuActiveColor = themeVariation
            ?.takeIf { it.hasMenuColors() }
            ?.menuColors
            ?.takeIf { it.hasMenuItemActiveColor() }
            ?.menuItemActiveColor
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: theme
                ?.takeIf { it.hasColors() }
                ?.colors
                ?.takeIf { it.hasMenuColors() }
                ?.menuColors
                ?.takeIf { it.hasMenuItemActiveColor() }
                ?.menuItemActiveColor
                ?.let(ColorProto.Color::getFlatColorInt)
            ?: R.color.icon_highlighter_blue.getColor()

        // White text on dark menu colors, black otherwise
        menuActiveTextColor = if (menuActiveColor.isDarkColor()) Color.WHITE else Color.BLACK

        // Comes from the theme typography only; UPPER_CASE applies when theme is null or when the
        // typography or text setting is missing.
        sectionTitleCase = theme
            ?.takeIf { it.hasTypography() }
            ?.typography
            ?.takeIf { it.hasTextSetting() }
            ?.textSetting
            ?.sectionTitleCase
            ?: ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE

        // The light and lightest greys share this lookup, and each falls back to its own fixed
        // value when its field is missing.
        val themeGreys = theme
            ?.takeIf { it.hasColors() }
            ?.colors
            ?.takeIf { it.hasGreys() }
            ?.greys

        lightGreyColor = themeGreys
            ?.takeIf { it.hasLightGrey() }
            ?.lightGrey
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.parseColor("#f5f5f5")

        lightestGreyColor = themeGreys
            ?.takeIf { it.hasLightestGrey() }
            ?.lightestGrey
            ?.let(ColorProto.Color::getFlatColorInt)
            ?: Color.parseColor("#f9f9f9")
    }
}
