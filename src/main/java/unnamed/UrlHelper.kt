package unnamed

/**
 * The event-site urls under the name their callers use; each is built by EventUrls.
 */
object UrlHelper {

    @JvmStatic
    fun getSiteResourceUrl(docId: String): String = EventUrls.getSiteResourceUrl(docId)

    /** An image stored on the site is one of its resources. */
    @JvmStatic
    fun getImageUrl(imageId: String): String? = EventUrls.getSiteResourceUrl(imageId)

    @JvmStatic
    fun getStaticMapUrl(latitude: Double, longitude: Double, width: Int, height: Int): String =
        EventUrls.getStaticMapUrl(latitude, longitude, width, height)

    @JvmStatic
    fun getSponsorUrl(): String = EventUrls.sponsorsUrl
}
