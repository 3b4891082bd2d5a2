/*
 * Holds one social network entry whose URL check needs a host plus a "profile" path, and whose
 * normalizer adds a scheme and lowercases scheme and authority.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.net.toUri

object ShowtimeProfile : SocialNetwork() {

    @DrawableRes
    override val iconRes: Int = R.drawable.ic_show_time

    @IdRes
    override val labelRes: Int = 2131362793

    override val pageLabel: String
        get() = getMessage("lbl.showtime.page").orEmpty()

    override val samplePlaceholder: String
        get() = getMessage("msg.showtime.sample.placeholder").orEmpty()

    override val invalidMessage: String
        get() = getMessage("msg.valid.show.time.profile.url").orEmpty()


    override fun isValidUrl(url: String): Boolean {
        if (!url.isWebUrl) return false
        val uri = url.toUri()
        // The first segment must be "profile" in any case and be followed by at least one more
        // segment, so a URL with only the "/profile" path fails.
        return uri.host hostMatches "showtime.zoho.com" &&
                uri.pathSegments?.firstOrNull()?.lowercase() == "profile" &&
                (uri.pathSegments?.size ?: 0) >= 2
    }

    override fun normalizeUrl(url: String?): String? {
        val normalized = super.normalizeUrl(url)
        // Null or blank input is returned as it is, before any parsing.
        if (normalized.isNullOrBlank()) return normalized
        val uri = normalized.toUri()
        return uri.buildUpon()
            .scheme(uri.scheme?.lowercase())
            .authority(uri.authority?.lowercase()).build().toString()
    }
}
