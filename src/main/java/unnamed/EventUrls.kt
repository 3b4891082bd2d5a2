/*
 * Builds the web addresses the app links to or loads from: event pages, sessions, speakers, custom
 * pages, logos, icons, site resources, album media, fonts and static map images. Addresses on
 * AppConfig.hostName use OkHttp's HttpUrl. Those on portalDomain, or on AppConfig.legacyHost in
 * preview mode, use Android's Uri.Builder. Most methods read the EventDetails and EventData
 * singletons, and many dereference their live event, event or portal with !!, so these must be
 * loaded first.
 */
package unnamed

import android.net.Uri
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import okhttp3.HttpUrl

object EventUrls {

    /**
     * Computed once on first access, so a later change to AppConfig.hostName never reaches URLs
     * built from here.
     */
    private val SITE_URL: String by lazy {
        HttpUrl.Builder().scheme("https").host(AppConfig.hostName).build().toString()
    }

    val baseUrl2: String
        get() = getBaseUrl().toString()

    fun getBaseUrl(): HttpUrl = HttpUrl.get(SITE_URL)

    fun getBaseUrlBuilder(): HttpUrl.Builder = getBaseUrl().newBuilder()

    fun getEventIconUrl(dataContainer: EventDataContainer): String? {
        val eventDetails = dataContainer.newEventDetails
        // With no favicon resource id the home-page logo is used instead, which may itself be
        // null.
        if (eventDetails.eventMeta?.favIconResourceId == null) {
            return getLogoUrl(dataContainer)
        }
        return getBaseUrlBuilder().addPathSegment("public").addPathSegment("portals").addPathSegment(eventDetails.portal!!.id).addPathSegment("brandings").addQueryParameter("eventId", eventDetails.event!!.id).addQueryParameter("docId", eventDetails.eventMeta!!.favIconResourceId).build().toString()
    }

    object EventUrlHolder {
        val eventBaseUrlBuilder: Uri.Builder
            get() {
                val eventData = EventData.getInstance()
                return if (eventData.isPreview) {
                    Uri.Builder().scheme("https").encodedAuthority(AppConfig.legacyHost).appendPath("preview").appendPath(eventData.eventId).appendQueryParameter("portalId", eventData.portalId)
                } else {
                    buildEventUrl(eventData.key)
                }
            }
    }

    fun generateEventUrl(): Uri.Builder {
        if (EventData.getInstance().isPreview) {
            return EventUrlHolder.eventBaseUrlBuilder
        }
        // Unlike EventUrlHolder, the released case takes its key from EventDetails' live event
        // rather than EventData.
        return buildEventUrl(EventDetails.getInstance().liveEvent!!.eventKey)
    }

    val sponsorsUrl: String
        get() {
            val url = generateEventUrl().build().toString()
            // Trimming a trailing slash avoids a double slash; since buildEventUrl ends the path
            // with a raw '#', the result reads <domain>/<key>#/sponsors?sponsorRequest=true.
            val sanitized = url.removeSuffix("/")
            return "$sanitized/sponsors?sponsorRequest=true"
        }

    fun getLogoUrl(dataContainer: EventDataContainer? = null): String? {
        val pageData = if (dataContainer != null) {
            // Only the first page named "home" counts; without a container the page comes from
            // findPageByName.
            dataContainer.communitySite.pagesList?.firstOrNull { it.hasName() && it.name == "home" }
        } else {
            findPageByName("home")
        }
        val eventDetails = dataContainer?.newEventDetails ?: EventDetails.getInstance()
        // Prefers the image id of the first configurable widget in the home banner section; any
        // missing link in that chain or a blank id falls back to the event's logo resource id, and
        // a blank fallback gives null.
        val logoId = pageData?.takeIf { it.hasBannerSection() }?.bannerSection?.takeIf { it.hasSection() }?.section?.elementsList?.firstOrNull { it.hasConfigurableWidget() }?.configurableWidget?.takeIf { it.hasMedia() }?.media?.takeIf { it.hasImage() }?.image?.takeIf { it.hasDbId() }?.dbId?.takeIf { it.isNotBlank() } ?: eventDetails.eventMeta?.logoResourceId?.takeIf { it.isNotBlank() }
        // The resource URL is built from the EventDetails singleton even when a container was
        // passed in.
        return logoId?.let { getSiteResourceUrl(it) }
    }

    /**
     * Builds the url of a resource on the current site, in either the preview url-format or the released event url-format.
     * @param docId of the resource you want to access
     * @return url with [docId] and the event id appended to it
     */
    fun getSiteResourceUrl(docId: String): String {
        val builder = Uri.Builder()
        val eventDetails = EventDetails.getInstance()
        val eventData = eventDetails.event!!
        // Preview puts the doc id in a query under brandings on legacyHost; released events put it
        // in the path under siteResources on portalDomain.
        if (EventData.getInstance().isPreview) {
            builder.scheme(AppConfig.scheme).encodedAuthority(AppConfig.legacyHost).appendPath("portals").appendPath(eventData.portal).appendPath("brandings").appendQueryParameter("docId", docId).appendQueryParameter("eventId", eventData.id)
        } else {
            builder.scheme(AppConfig.scheme).encodedAuthority(portalDomain).appendPath("public").appendPath("portals").appendPath(eventData.portal).appendPath("siteResources").appendPath(docId).appendQueryParameter("eventId", eventData.id)

        }
        return builder.build().toString()
    }

    fun getFontUrl(fontName: String): String {
        return when (fontName) {
            "proximanova-light" -> {
                "https://fonts.cdn.example/proxima/ProximaNova-Light-webfont.ttf"
            }
            "proximanova-medium" -> {
                "https://fonts.cdn.example/proxima/ProximaNova-Sbold-webfont.ttf"
            }
            "proximanova-regular" -> {
                "https://fonts.cdn.example/proxima/ProximaNova-Reg-webfont.ttf"
            }
            "proximanova-bold" -> {
                "https://fonts.cdn.example/proxima/ProximaNova-Bold-webfont.ttf"

            }
            else -> {
                "https://webfonts.cdn.example/$fontName/font.ttf"
            }
        }
    }

    fun getStaticMapUrl(latitude: Double, longitude: Double, width: Int, height: Int): String {
        var w = width
        var h = height
        // Halves both sides together until neither exceeds 640, roughly keeping the aspect ratio:
        // 1500x800 becomes 750x400, then 375x200.
        while (w > 640 || h > 640) {
            w /= 2
            h /= 2
        }

        return Uri.Builder().scheme("https").encodedAuthority("maps.example").appendPath("v2").appendPath("staticimage").appendQueryParameter("lat", latitude.toString()).appendQueryParameter("lon", longitude.toString()).appendQueryParameter("zoom", "15").appendQueryParameter("width", w.toString()).appendQueryParameter("height", h.toString()).build().toString()
    }

    fun buildEventUrl(eventKey: String): Uri.Builder {
        // The path is appended pre-encoded so the '#' stays literal, and text concatenated onto
        // the built string lands in the fragment.
        return Uri.Builder().scheme(AppConfig.scheme).encodedAuthority(portalDomain).appendEncodedPath("$eventKey#")
    }

    fun getSessionUrl(sessionData: Session): String {
        val builder = Uri.Builder().scheme(AppConfig.scheme).encodedAuthority(portalDomain)
        builder.appendPath(EventDetails.getInstance().liveEvent!!.eventKey).encodedFragment("/agenda")

        // The agenda index is zero-based and day is only added after the first day: index 2 gives
        // ?sessionId=<id>&day=3, index 0 just ?sessionId=<id>.
        val day = sessionData.agenda!!.index + 1
        var query = "?sessionId=${sessionData.id}"
        if (day != 1) {
            query += "&day=$day"
        }
        // The query is concatenated onto the built string, so it follows the #/agenda fragment.
        return builder.build().toString() + query
    }

    fun getSpeakerUrl(eventMemberId: String): String {
        val builder = Uri.Builder().scheme(AppConfig.scheme).encodedAuthority(portalDomain)
        val fragment = "/speakers"
        // Uri.Builder places the query before the fragment, giving
        // <domain>/<key>?speakerId=<id>#/speakers.
        return builder.appendPath(EventDetails.getInstance().liveEvent!!.eventKey).encodedFragment(fragment).appendQueryParameter("speakerId", eventMemberId).build().toString()
    }

    fun getPageUrl(pageId: String): String {
        val builder = Uri.Builder()
        val route = findPageById(pageId)?.routeName
        // encodedFragment changes the builder itself, so the value let returns is not needed; an
        // unknown page id leaves no fragment.
        builder.scheme(AppConfig.scheme).encodedAuthority(portalDomain).appendPath(EventDetails.getInstance().liveEvent!!.eventKey).let {
            if (route != null) {
                it.encodedFragment("/$route")
            } else {
                it

            }
        }
        return builder.build().toString()

    }

    /**
     * isThumbnail selects type=thumbnail, otherwise type=preview.
     */
    fun getAlbumResourceUrl(resId: String, albumId: String, isThumbnail: Boolean = false): String {
        return getBaseUrl().newBuilder().addPathSegment("public").addPathSegment("portals").addPathSegment(EventDetails.getInstance().portal!!.id).addPathSegment("albumResources").addPathSegment(resId).addQueryParameter("type", if (isThumbnail) "thumbnail" else "preview").addQueryParameter("albumId", albumId).build().toString()
    }

    fun getAlbumUrl(albumId: String, isThumbnail: Boolean): String {
        return getBaseUrl().newBuilder().addPathSegment("public").addPathSegment("portals").addPathSegment(EventDetails.getInstance().portal!!.id).addPathSegment("albumResources").addPathSegment("albumResourcesId").addQueryParameter("type", if (isThumbnail) "thumbnail" else "preview").addQueryParameter("albumId", albumId).build().toString()
    }
}
