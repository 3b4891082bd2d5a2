package unnamed

import android.content.Context
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite
import com.zoho.eventz.proto.community.ThemeProto.Themes
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.realm.Realm
import java.util.TimeZone

/**
 * Loads the event that EventData names: its site data (public/site/{key}, or preview/site), site
 * template and themes. With loadOffline the stored copy (VisitedEvent) is used when there is one;
 * otherwise the server is asked and the answer is stored for the next offline open.
 */
class EventDetailsRepository(
    private val context: Context,
    private val loadOffline: Boolean,
    private val isBackgroundFetch: Boolean = false
) {

    /** The loaded event; see loadEventDetails. */
    val dataContainer: Single<EventDataContainer>
        get() = loadEventDetails()

    fun loadEventDetails(): Single<EventDataContainer> = Single.defer {
        val data = EventData.getInstance()
        val stored = if (loadOffline) readStored(data.eventId + data.portalId) else null
        if (stored != null) Single.just(stored) else fetch(data)
    }

    private fun readStored(primaryKey: String): EventDataContainer? =
        Realm.getDefaultInstance().use { realm ->
            val cached = realm.where(VisitedEvent::class.java).equalTo("primaryKey", primaryKey).findFirst()
                ?: return null
            val details = cached.eventDetails?.let { realm.copyFromRealm(it) } ?: return null
            val site = cached.communitySiteProto?.let { CommunitySite.parseFrom(it) } ?: return null
            val themes = cached.themeProto?.let { Themes.parseFrom(it) } ?: return null
            EventDataContainer(true, null, details, site, themes, cached.selectedLanguageId, null)
        }

    private fun fetch(data: EventData): Single<EventDataContainer> {
        val api = data.portalId?.let { getWorkRequestServiceForPortal(it) } ?: getWorkRequestService()
        val details: Single<EventDetails> = if (data.isPreview) {
            getAccessTokenOrError().flatMap { api.getPreviewSite(data.eventId, data.portalId, it) }
        } else {
            api.getSite(data.key)
        }
        return details.flatMap { eventDetails ->
            val eventId = eventDetails.event!!.id
            val portalId = eventDetails.portal!!.id
            val site: Single<CommunitySite> = if (data.isPreview) {
                getAccessTokenOrError().flatMap { api.getPreviewSiteTemplate(eventId, portalId, it, true) }
            } else {
                api.getSiteTemplate(eventId, portalId)
            }
            Single.zip(Single.just(eventDetails), site, api.getThemes(),
                Function3<EventDetails, CommunitySite, Themes, EventDataContainer> { fetched, communitySite, themes ->
                    store(fetched, communitySite, themes, data)
                    EventDataContainer(false, EventDetails.getInstanceOrNull(), fetched, communitySite, themes, null, null)
                })
        }
    }

    /** Keeps the fetched event (VisitedEvent, keyed eventId + portalId) for offline opens. */
    private fun store(eventDetails: EventDetails, site: CommunitySite, themes: Themes, data: EventData) {
        val primaryKey = eventDetails.event!!.id + eventDetails.portal!!.id
        eventDetails.primaryKey = primaryKey
        val event = eventDetails.event!!
        val record = VisitedEvent(
            primaryKey, eventDetails, eventDetails.liveEvent?.id ?: "",
            site.theme.name,
            site.languagesList.find { it.isDefault }?.id ?: "",
            Realm.getDefaultInstance().use { it.where(VisitedEvent::class.java).equalTo("primaryKey", primaryKey).findFirst()?.selectedLanguageId },
            site.toByteArray(),
            themes.toByteArray(),
            tld = data.tld ?: "com",
            lastUpdatedAt = System.currentTimeMillis(),
            startDate = event.startDate,
            endDate = event.endDate,
            timezone = event.timezone ?: ""
        )
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // as EventRepository saves an event: the user's sessions kept, the stored rows the new data lacks removed
                val userSession = it.copyFromRealm(it.where(AttendeeSession::class.java).findAll())
                it.where(EventDetails::class.java).equalTo("primaryKey", primaryKey).findFirst()?.deleteOldData(eventDetails)
                it.insertOrUpdate(userSession)
                it.insertOrUpdate(record)
            }
        }
        // the visited events are the launcher's shortcuts (the Application's repository)
        (AppGsonProvider.getAppContext() as? FlavorCommunicator)?.repository?.subscribe({}, LoggingConsumer.instance)
    }

    companion object {

        /** Makes the loaded event the open one: its details, site, themes, time zone, language and signed-in user. */
        @JvmStatic
        fun saveEventDetails(eventDetails: EventDetails, communitySite: CommunitySite, themes: Themes) {
            EventDetails.setInstance(eventDetails)
            val site = AppConfigSingleton.getInstance()
            site.setCommunitySite(communitySite)
            site.themes = themes
            ThemeState.refresh()
            site.timeZone = TimeZone.getTimeZone(eventDetails.event?.timezone ?: "UTC")
            AppConfig.baseUrl = communitySite.languagesList.find { it.isDefault }?.id ?: ""
            AppPrefs.setCurrentEventPrimKey(EventDetails.getPrimaryKey())
            Realm.getDefaultInstance().use { realm ->
                // the language chosen for this event before (VisitedEvent), else the site's default
                AppConfig.languageId = realm.where(VisitedEvent::class.java).equalTo("primaryKey", EventDetails.getPrimaryKey())
                    .findFirst()?.selectedLanguageId ?: AppConfig.baseUrl
                // the signed-in user's details kept for this event (as signing in left them) are the open event's user
                realm.where(UserDetails::class.java).equalTo("id", EventDetails.getPrimaryKey()).findFirst()
                    ?.let { UserDetails.instance = realm.copyFromRealm(it) }
            }
        }

        /**
         * The signed-in user's details for this event (public/self), read from the server each time: the
         * callers passing forceRefresh = false (after a profile photo upload or delete) wait for the changed profile.
         */
        @JvmStatic
        fun fetchUserDetails(context: Context, portalId: String, eventId: String, forceRefresh: Boolean): Completable {
            return getAccessTokenOrError()
                .flatMap { token -> getWorkRequestService().getSelfProfile(System.currentTimeMillis(), eventId, portalId, token) }
                .flatMapCompletable { details ->
                    Completable.fromAction {
                        details.id = eventId + portalId
                        details.save(eventId, portalId, false)
                    }
                }
        }

        /** A user's privileges come with their details, so they are read again from the server. */
        @JvmStatic
        fun updateUserPrivileges(context: Context, eventId: String, portalId: String, forceRefresh: Boolean): Completable =
            fetchUserDetails(context, portalId, eventId, true)

        /** The sessions the signed-in user has on their schedule, stored in place of the old ones. */
        @JvmStatic
        fun syncAttendeeSessions(context: Context, eventId: String, portalId: String, forceRefresh: Boolean): Completable =
            getAccessTokenOrError()
                .flatMap { token -> getWorkRequestService().getUserSessions(portalId, eventId, token) }
                .flatMapCompletable { sessions ->
                    Completable.fromAction {
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                it.where(AttendeeSession::class.java).findAll().deleteAllFromRealm()
                                it.insertOrUpdate(sessions.toList())
                            }
                        }
                    }
                }

        /** The anonymous user id the server gives this device for the event. */
        @JvmStatic
        fun updateAnonUserId(context: Context, eventId: String, portalId: String, forceRefresh: Boolean): Completable {
            if (!forceRefresh && AppPrefs.getAnonUserId().isNotEmpty()) {
                return Completable.complete()
            }
            return getAccessTokenOrError()
                .flatMap { token -> getWorkRequestService().getAnonymousUser(eventId, token) }
                .flatMapCompletable { body -> Completable.fromAction { AppPrefs.setAnonUserId(body.string()) } }
        }

        /**
         * Succeeds when a site session exists (fails with NotLoggedInException otherwise) and the signed-in user's
         * details for the event (public/self: the user, profile and attendee rows, the tickets held) are stored.
         * With initRepository they are only set up: read when none are stored for the event yet; false reads them
         * again, as after a ticket claim, which changed them on the server.
         */
        @JvmStatic
        @JvmOverloads
        fun ensureUserSession(context: Context, eventId: String, portalId: String, initRepository: Boolean = true): Completable =
            getAccessTokenOrError().ignoreElement().andThen(Completable.defer {
                val stored = Realm.getDefaultInstance().use { it.where(UserDetails::class.java).equalTo("id", eventId + portalId).count() > 0 }
                if (initRepository && stored) Completable.complete() else fetchUserDetails(context, portalId, eventId, true)
            })
    }
}

/**
 * The event loader under the name the entry screen uses for it.
 */
typealias AuthConfig = EventDetailsRepository
