/*
 * Holds one social network entry: icon and label resources, localized texts fetched on each
 * access, a host-and-path URL check and a scheme-adding, lowercasing normalizer.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.net.toUri

object TwitterProfile : SocialNetwork() {

    @DrawableRes
    override val iconRes: Int = R.drawable.ic_twitter

    @IdRes
    override val labelRes: Int = 2131362987

    override val pageLabel: String
        get() = getMessage("lbl.twitter.page").orEmpty()

    override val samplePlaceholder: String
        get() = getMessage("msg.twitter.sample.placeholder").orEmpty()

    override val invalidMessage: String
        get() = getMessage("msg.twitter.handle.not.valid").orEmpty()


    override fun isValidUrl(url: String): Boolean {
        if (!url.isWebUrl) return false
        val uri = url.toUri()
        return uri.host hostMatches "twitter.com" && uri.pathSegments?.isNotEmpty() == true
    }

    override fun normalizeUrl(url: String?): String? {
        val normalized = super.normalizeUrl(url)
        if (normalized.isNullOrBlank()) return normalized
        val uri = normalized.toUri()
        return uri.buildUpon()
                .scheme(uri.scheme?.lowercase())
                .authority(uri.authority?.lowercase())
                .build()
                .toString()
    }
}
