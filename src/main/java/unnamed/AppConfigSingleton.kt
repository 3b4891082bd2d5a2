package unnamed

import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto
import java.util.TimeZone

/**
 * The open event's site in memory: its site template, themes, time zone and the caches built from
 * them. Set when an event is loaded (EventDetailsRepository.saveEventDetails), emptied by clear().
 */
class AppConfigSingleton private constructor() {

    private var site: CommunitySiteProto.CommunitySite? = null

    val communitySite: CommunitySiteProto.CommunitySite
        get() = site ?: throw IllegalStateException("No event site is loaded")

    fun setCommunitySite(communitySite: CommunitySiteProto.CommunitySite) {
        site = communitySite
    }

    lateinit var themes: ThemeProto.Themes

    var timeZone: TimeZone = TimeZone.getDefault()

    val eventTimeZone: TimeZone
        get() = timeZone

    /** Values worked out from the site (per language); emptied when the language changes. */
    val cache: MutableMap<String, Any?> = HashMap()

    /** Localized messages by key. */
    val messageCache: MutableMap<String, String?> = HashMap()

    companion object {
        val instance: AppConfigSingleton
            @JvmName("instanceValue") get() = current

        @Volatile
        private var current = AppConfigSingleton()

        @JvmStatic
        fun getInstance(): AppConfigSingleton = current

        @JvmStatic
        fun clear() {
            current = AppConfigSingleton()
        }
    }
}

/**
 * The open event's site under the name some callers use.
 */
typealias Singleton = AppConfigSingleton
