/*
 * Holds process-wide mutable settings: open ids, the chosen language and its locale, and the
 * scheme and host parts used for addresses. Setting languageId can replace locale, and
 * refreshDomain swaps the defaults for values from AppPrefs and a string resource.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails
import java.util.Locale

object AppConfig {

    @JvmField
    var currentId = ""

    /**
     * The open event's base language id: translations fall back to it when none is in the chosen
     * language. Empty while no event is open.
     */
    @JvmField
    var baseUrl = ""

    /**
     * The id is stored even when no event language matches it. locale changes only when a match
     * has a different language, so setting the same language twice creates no new Locale.
     */
    var languageId: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                EventDetails.instance.eventLanguages?.firstOrNull { it.id == value }?.let {
                    if (locale.language != it.language) {
                        locale = Locale(it.language)
                    }
                }
            }
        }

    var locale: Locale = Locale.getDefault()
        private set

    val supportedRegions: Array<String> = arrayOf("LR", "MM", "US")

    var domainName = "vendor"
        private set

    var appName = "events"
        private set

    var hostName = "$appName.$domainName.example"
        private set

    private var euHostName = "$appName.$domainName.eu.example"

    @JvmField
    var scheme = "https"

    @JvmField
    var host = hostName

    @JvmStatic
    fun refreshDomain() {
        appName = AppPrefs.getProdName()
        domainName = if (appName == "preevents") "vendor" else AppPrefs.idc
        // hostName comes from the string resource, not from appName and domainName; only
        // euHostName is rebuilt from those two.
        hostName = AppGsonProvider.appContext.getString(R.string.host)
        euHostName = "$appName.$domainName.eu.example"
        scheme = "https"
        host = hostName
    }

    /**
     * This is evaluated once at initialisation with appName "events", so refreshDomain never
     * changes it.
     */
    val legacyHost = "$appName.vendor.example"

    private val pageNames = arrayOf(
        "home",
        "agenda",
        "mysessions",
        "speakers",
        "tickets",
        "venue",
        "gallery",
        "sponsors",
        "discussions")
}
