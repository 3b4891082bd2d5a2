package unnamed

import androidx.annotation.ColorInt
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto

/**
 * The current theme's banner values under the name their callers use; each reads ThemeState.
 */
object ThemeHelper {

    @JvmStatic
    fun getBanner(): ThemeProto.Banner? = ThemeState.banner

    @JvmStatic
    fun getOverlay(): ThemeProto.Overlay? = ThemeState.bannerOverlay

    @ColorInt
    @JvmStatic
    fun getMenuActiveTextColor(): Int = ThemeState.menuActiveTextColor

    @JvmStatic
    fun shouldShowOverlay(section: SectionProto.Section?, overlay: ThemeProto.Overlay?): Boolean =
        ThemeState.shouldShowOverlay(section, overlay)
}
