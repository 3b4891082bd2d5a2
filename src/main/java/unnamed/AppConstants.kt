package unnamed

import androidx.annotation.ColorInt

/**
 * The theme colours the banner, toolbar and tab views read under this name; each is ThemeState's.
 */
object AppConstants {

    @get:ColorInt
    val bannerTextColor: Int get() = ThemeState.bannerTextColor

    @get:ColorInt
    val bannerBorderColor: Int get() = ThemeState.bannerBorderColor

    @get:ColorInt
    val menuActiveTextColor: Int get() = ThemeState.menuActiveTextColor

    @ColorInt
    @JvmStatic
    fun getLightestGreyColor(): Int = ThemeState.lightestGreyColor
}
