package unnamed

import android.content.Context
import com.zoho.backstage.model.EventFlags
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.networkResponse.AlbumModel
import com.zoho.backstage.model.ticket.Ticket
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

/**
 * The open event's data the event shell refreshes from the server (album, tickets, announcements,
 * flags, the signed-in user), each kept in the store as it arrives.
 */
object EventDataManager {

    @JvmStatic
    fun getAlbum(eventId: String, portalId: String, albumId: String): Single<AlbumModel> =
        getWorkRequestService().getEventAlbum(portalId, albumId)

    @JvmStatic
    fun getTickets(activity: BaseEventActivity): Single<Ticket> =
        getWorkRequestService().getTicket(activity.eventId, activity.portalId)
            .doOnSuccess { ticket -> save { it.insertOrUpdate(ticket) } }

    @JvmStatic
    fun getAnnouncements(context: Context, eventId: String, portalId: String): Single<AnnouncementModel> =
        getAccessTokenOrError()
            .flatMap { token -> getWorkRequestService().getAnnouncements(portalId, eventId, token) }
            .doOnSuccess { it.saveToRealm(eventId, portalId) }

    @JvmStatic
    fun updateEventFlags(context: Context, eventId: String, portalId: String, forceRefresh: Boolean): Single<EventFlags> =
        getWorkRequestService().getEventFlags(portalId, eventId)
            .doOnSuccess { flags ->
                flags.eventId = eventId
                save { it.insertOrUpdate(flags) }
            }

    /** The open event itself, from the store unless refresh asks the server. */
    @JvmStatic
    fun getEventData(eventId: String, portalId: String, refresh: Boolean): Single<EventDataContainer> =
        EventDetailsRepository(appContext, !refresh).loadEventDetails()

    /** The signed-in user's details for the event; with ensureSession a site session is required first. */
    @JvmStatic
    @JvmOverloads
    fun getUserProfile(context: Context, eventId: String, portalId: String,
                       syncQuestions: Boolean = true, ensureSession: Boolean = true): Single<Unit> {
        val session = if (ensureSession) {
            EventDetailsRepository.ensureUserSession(context, eventId, portalId)
        } else {
            Completable.complete()
        }
        return session
            .andThen(EventDetailsRepository.fetchUserDetails(context, portalId, eventId, true))
            .toSingleDefault(Unit)
    }

    @JvmStatic
    fun getUser(context: Context, eventId: String, portalId: String, refresh: Boolean): Completable =
        EventDetailsRepository.fetchUserDetails(context, portalId, eventId, refresh)

    private fun save(write: (Realm) -> Unit) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { write(it) } }
    }
}
