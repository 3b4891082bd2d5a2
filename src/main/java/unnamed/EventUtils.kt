/*
 * Collects event helpers that many screens share. They turn a launch Intent into EventData, either
 * from a stored VisitedEvent or by parsing the link URI, and they build a share URL for a page.
 * Others add a calendar entry, wipe session state, pick a translation, start activities with
 * optional shared-element transitions, and title or tint menus. Several of them read or write
 * global state: AppConfig's scheme, host, languageId and baseUrl, the EventDetails singleton and
 * the default Realm. getEventDataFromIntent and parseEventData therefore change AppConfig as a
 * side effect, and findTranslation's answer depends on what AppConfig holds when it runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spanned
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.Translation
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventTranslation
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.showtime.viewer_aar.R
import io.realm.Realm
import io.realm.log.RealmLog
import timber.log.Timber
import java.util.Arrays
import java.util.Locale

/**
 * The `!!` throws a NullPointerException when EventDetails has no portal loaded.
 */
val portalDomain: String
    get() = EventDetails.getInstance().portal!!.domain

/**
 * This picks a translation through findTranslation with no explicit language, so AppConfig decides
 * the match. It throws if no event is loaded and returns null when translations is null or nothing
 * matches.
 */
fun getEventTranslation2(): EventTranslation? {
    return EventDetails.getInstance().event!!.translations?.findTranslation()
}

fun Context.shareEvent2(pageId: String?) {
    // With a null pageId, page stays null and the else branch adds no path, so the bare event URL
    // is shared.
    val page = if (pageId == null) null else findPageById(pageId)
    val urlBuilder = EventUrls.generateEventUrl()
    // The "mysessions" page is shared as the agenda page filtered to the user's sessions, and
    // "home" adds nothing. Any other page appends its route name, or failing that its name. For
    // example, a page named "speakers" with no route name yields ".../speakers".
    when (page?.name) {
        "mysessions" -> {
            val agendaPage = findPageByName("agenda")
            // The agenda page's own route name is used when it has one, otherwise the literal
            // "agenda".
            val agendaRoute = agendaPage?.takeIf { it.hasRouteName() }?.routeName ?: "agenda"
            urlBuilder.appendPath(agendaRoute)
                .appendQueryParameter("day", "all")
                .appendQueryParameter("view", "mySessions")
        }
        "home" -> {}
        else -> {
            val routeName = (if (page?.hasRouteName() == true) page else null)?.routeName
                ?: page?.name
            if (routeName != null) {
                urlBuilder.appendPath(routeName)
            }
        }
    }
    val url = urlBuilder.build().toString()
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
    AnalyticsTracker.track("MENU", "SHARE EVENT", null)
    // The chooser title comes from the "lbl.share.it.on" message key.
    startActivity(Intent.createChooser(shareIntent, MessageUtils.getMessage("lbl.share.it.on")))
}

fun getEventDataFromIntent(intent: Intent): EventData? {
    // The lookup key is visited_event_id, or else notification_event_id joined directly to
    // notification_portal_id. Both notification extras are needed, or the key is null. For
    // example, event "e1" and portal "p9" give "e1p9", which must match VisitedEvent's primaryKey.
    val sessionId: String? = intent.getStringExtra("visited_event_id") ?: intent
            .getStringExtra("notification_event_id")?.let { eventId ->
                intent.getStringExtra("notification_portal_id")
                    ?.let { eventId + it }
            }
    // With no key, the intent's data URI is the only source, so it is parsed instead.
    if (sessionId == null) {
        // Not a data from App
        return parseEventData(intent.data)
    }
    // The shortcut flag is only logged and does not change the result.
    if (intent.getBooleanExtra("from_app_shortcut", false)) {
        Timber.d("app shortcut opened")
    }
    // `use` closes the Realm instance even though the lambda returns from inside it.
    Realm.getDefaultInstance().use { realm ->
        return realm.where(VisitedEvent::class.java)
            .equalTo("primaryKey", sessionId)
            .findFirst()?.let { eventConfig ->
                val details = eventConfig.eventDetails
                // Any of these values is null when the stored entry lacks details; the live
                // event's eventKey is passed to build.
                EventData.Builder()
                    .setScheme("https")
                    .setHost(details?.portal?.domain)
                    .setEventId(details?.event?.id)
                    .setPortalId(details?.portal?.id)
                    .setTLD(eventConfig.tld)
                    .build(details?.liveEvent?.eventKey)
                    .apply {
                        // Restoring a visited event also points AppConfig at that event's scheme
                        // and host.
                        AppConfig.scheme = scheme
                        AppConfig.host = host
                    }
            } ?: parseEventData(intent.data)
    }
}

private fun parseEventData(uri: Uri?): EventData? {
    uri ?: return null
    Timber.d("checkIntent: data: $uri")
    var frag = ""
    val queries = HashMap<String, String>()
    // The trimmed fragment loses its first character and is split at '?'. The part before becomes
    // frag, and the part after is split into '&' pairs of key '=' value, where a missing value
    // becomes "". For example, "/agenda?day=2&x" gives frag "agenda" and the queries day="2" and
    // x="".
    uri.fragment?.trim().let { f ->
        if (!f.isNullOrBlank()) {
            val fragArray = f.substring(1)
                .split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            frag = fragArray[0]
            Timber.d("checkIntent: length: ${fragArray.size}")
            if (fragArray.size > 1) {
                for (queryString in fragArray[1].split("&".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    val query = queryString.split("=".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    Timber.d("checkIntent: query: ${Arrays.toString(query)}")
                    // Only the text between the first and second '=' is kept as the value, so
                    // "a=b=c" stores a="b".
                    if (query.isNotEmpty()) queries[query[0]] = query.getOrElse(1) { "" }
                }
            }
        }
    }
    var portalId: String? = null
    var eventId: String? = null
    val list = uri.pathSegments
    // In MODE_TWO, the event id comes from the endpoint that the app's dependencies give for the
    // first path segment, and the portal id is a fixed string.
    if (ViewConstants.value == ModeConstants.MODE_TWO) {
        val eventKey = list.firstOrNull()?.trim()
        portalId = "YOUR_PORTAL_ID"
        eventId = eventKey?.let { (appContext as FlavorCommunicator).getEndpoint(it) }
    } else {
        // Otherwise the portal is found by the lowercased host and the event by matching the first
        // path segment to a LiveEvent eventKey. Either id stays null when nothing matches. On any
        // exception the transaction is cancelled and the error rethrown.
        uri.host?.let { eventUrlHost ->
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    val portal = realm.where(Portal::class.java)
                        .equalTo("domain", eventUrlHost.lowercase(Locale.getDefault()))
                        .findFirst()
                    portalId = portal?.id
                    // An empty path searches for the key "".
                    val eventKey = list.firstOrNull()?.trim().orEmpty()
                    val eventConfig = realm.where(LiveEvent::class.java)
                        .equalTo("eventKey", eventKey)
                        .findFirst()
                    eventId = eventConfig?.eventId
                    realm.commitTransaction()
                } catch (e: Exception) {
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
        }
    }

    // A URI with no path segments yields null.
    if (list.isNotEmpty()) {
        val builder = EventData.Builder()
            .setFragment(frag)
            .setExtraParams(queries)
        val scope = list[0].trim()
        // For "/site/<key>", the second segment is the event key. A "site" URI without it returns
        // null through the elvis `return`.
        if (scope.equals("site", ignoreCase = true)) {
            // A missing scheme defaults to "https" and a missing host to AppConfig.hostName. Both
            // are written back to AppConfig before building.
            AppConfig.scheme = uri.scheme ?: "https"
            builder.setScheme(AppConfig.scheme)
            val host = uri.host ?: AppConfig.hostName
            builder.setHost(host)
            AppConfig.host = host
            eventId?.let(builder::setEventId)
            portalId?.let(builder::setPortalId)
            return builder.build(list.getOrNull(1)?.trim() ?: return null)
        }
        // For "/preview/<id>", the second segment is the event id and the portal id comes from the
        // URI's portalId query parameter. Scheme, host and AppConfig stay unchanged.
        if (scope.equals("preview", ignoreCase = true)) {
            builder.setEventId(list.getOrNull(1)?.trim() ?: return null)
            builder.setPortalId(uri.getQueryParameter("portalId"))
            builder.setFragment(frag)
            builder.setExtraParams(queries)
            return builder.build()
        }
        // In MODE_TWO, a first segment of "events" replaces the parsed fragment with "events".
        if (ViewConstants.value == ModeConstants.MODE_TWO) {
            if (list.isNotEmpty()) {
                if (list.first().trim() == "events") {
                    builder.setFragment("events")
                }
            } else {
                builder.setFragment("events")
            }
        }
        AppConfig.scheme = uri.scheme ?: "https"
        builder.setScheme(AppConfig.scheme)
        val host = uri.host ?: AppConfig.hostName
        builder.setHost(host)
        AppConfig.host = host
        eventId?.let(builder::setEventId)
        portalId?.let(builder::setPortalId)
        // For any other path, the last segment is the event key. For example, "/e/my-event" builds
        // with "my-event".
        return builder.build(list.last().trim())
    }
    return null
}

/**
 * This opens the calendar's edit screen prefilled with the title, description and times, given in
 * epoch milliseconds. It returns false, starting nothing, when no app can handle the intent.
 */
fun Context.addToCalendar(title: String, message: Spanned?, startTime: Long, endTime: Long): Boolean {
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = "vnd.android.cursor.item/event"
    intent.putExtra(CalendarContract.Events.TITLE, title)
    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
    intent.putExtra(CalendarContract.Events.ALL_DAY, false)
    intent.putExtra(CalendarContract.Events.DESCRIPTION, message)
    return if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        true
    } else
        false
}

/**
 * This resets in-memory session state, keeping EventData unless clearEventData is true. It then
 * deletes every SessionStatus row and every Gallery row not yet uploaded, and finally disconnects
 * WmsManager.
 */
fun clearSessionData(clearEventData: Boolean) {
    ChannelRepository.clearSession()
    AppConfig.baseUrl = ""
    AppConfig.languageId = ""
    if (clearEventData)
        EventData.clearInstance()
    UserDetails.clear()
    AppConfigSingleton.clear()
    SessionRepository.sessionsCache.clear()
    EventDetails.clearInstance()

    Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            // Both deletions share one transaction. On failure it is cancelled and the exception
            // rethrown, so the disconnect below is skipped.
            realm.where(SessionStatus::class.java).findAll().deleteAllFromRealm()
            realm.where(Gallery::class.java)
                .equalTo("isUploaded", false)
                .findAll().deleteAllFromRealm()
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
    // Errors from the disconnect are swallowed so the clearing still returns normally.
    try {
        WmsManager.disconnect()
    } catch (e: Exception) {
    }
}

/**
 * This returns the first element whose language equals the given language, or AppConfig.languageId
 * when none is given. Failing that, it returns the first whose language equals AppConfig.baseUrl,
 * and null if neither matches. For example, with languageId "fr" and baseUrl "en", a list holding
 * "en" and "de" yields "en".
 */
fun <T : Translation> List<T>.findTranslation(language: String? = null): T? {
    return find { it.language == (language ?: AppConfig.languageId) }
        ?: find { it.language == AppConfig.baseUrl }
}

/**
 * Any extras in animations are copied into the intent first. A scene transition is used only when
 * isLollipopOrLater is true and fragments is non-null. A null requestCode starts the activity, and
 * any other value starts it for a result.
 */
@SuppressLint("RestrictedApi")
inline fun ThemedActivity.startActivityWithTransition(
    intent: Intent,
    fragments: Array<out Pair<View, String>>?,
    animations: Bundle?,
    requestCode: Int?
) {
    animations?.let { extra -> intent.putExtras(extra) }
    if (requestCode == null) {
        if (isLollipopOrLater && fragments != null)
            startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *fragments).toBundle()
            )
        else
            startActivity(intent)
    } else {
        if (isLollipopOrLater && fragments != null) {
            val bundle =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *fragments).toBundle()
            startActivityForResult(intent, requestCode, bundle)
        } else
            startActivityForResult(intent, requestCode)
    }
}

/**
 * Items with a listed id get the message for their key, and other items keep their title. With a
 * map, messages are cached by key. getOrPut treats a stored null as absent, so a key with no
 * message is looked up again each time. A null message leaves the title as it is.
 */
fun Menu.setMenuTitles(messageMap: MutableMap<String?, String?>? = null) {
    val menuItems = (0 until size()).map { index -> getItem(index) }
    menuItems.forEach { menuItem ->
        val menuKey = when (menuItem.itemId) {
            R.id.bold -> "lbl.bold"
            R.id.italic -> "lbl.italic"
            R.id.strike -> "lbl.strike"
            R.id.add_new -> "lbl.add.new"
            R.id.delete -> "lbl.delete"
            R.id.filters -> "lbl.filters"
            R.id.channel_create -> "lbl.channel.create"
            R.id.save -> "lbl.save"
            R.id.announcements -> "lbl.announcements"
            R.id.signOut -> "lbl.sign.out"
            R.id.edit -> "lbl.edit"
            else -> null
        }
        menuKey?.let { key ->
            val message = if (messageMap == null) {
                MessageUtils.getMessage(key)
            } else {
                messageMap.getOrPut(key) { MessageUtils.getMessage(key) }
            }
            message?.let { menuItem.title = it }
        }
    }
}

/**
 * The overflow icon is replaced by a copy tinted with the theme colour named "primaryTextColor".
 */
fun Toolbar.tintOverflowIcon() {
    overflowIcon = overflowIcon.tintDrawableByName("primaryTextColor")
}
