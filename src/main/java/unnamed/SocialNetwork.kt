/*
 * Defines the common shape of the supported networks (resources, texts, validation) plus a default
 * normalizer that ensures a scheme, which each network extends.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

sealed class SocialNetwork {

    @get:DrawableRes
    abstract val iconRes: Int

    @get:IdRes
    abstract val labelRes: Int

    abstract val pageLabel: String

    abstract val samplePlaceholder: String

    abstract val invalidMessage: String

    abstract fun isValidUrl(url: String): Boolean

    open fun normalizeUrl(url: String?): String? =
            when {
                url.isNullOrBlank() -> url
                url.startsWith("http", true) -> url
                else -> "https://$url"
            }

    companion object {
        /**
         * The adapter lists networks in this order.
         */
        val profiles by lazy { listOf(TwitterProfile, FacebookProfile, LinkedInProfile, ShowtimeProfile) }
    }
}
