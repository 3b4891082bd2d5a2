/*
 * Holds one social network entry: its icon and label resources, localized texts fetched again on
 * each access, a URL check and a URL normalizer built on the shared default.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.net.toUri

object FacebookProfile : SocialNetwork() {

    @DrawableRes
    override val iconRes: Int = R.drawable.ic_facebook

    @IdRes
    override val labelRes: Int = 2131362176

    override val pageLabel: String
        get() = getMessage("lbl.facebook.page").orEmpty()

    override val samplePlaceholder: String
        get() = getMessage("msg.facebook.sample.placeholder").orEmpty()

    override val invalidMessage: String
        get() = getMessage("msg.facebook.username.not.valid").orEmpty()


    override fun isValidUrl(url: String): Boolean {
        if (!url.isWebUrl) return false
        val uri = url.toUri()
        return uri.host hostMatches "facebook.com" && uri.pathSegments?.isNotEmpty() == true
    }

    override fun normalizeUrl(url: String?): String? {
        val normalized = super.normalizeUrl(url)
        // The base step returns url itself for null or blank input, so such input comes back
        // unchanged.
        if (normalized == null || normalized.isBlank()) return url
        val uri = normalized.toUri()
        return uri.buildUpon()
            .scheme(uri.scheme?.lowercase())
            .authority(uri.authority?.lowercase()).build().toString()
    }
}
