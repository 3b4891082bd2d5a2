/*
 * Brings one portal event's data into Realm. sync() builds seven Singles (event details, community
 * site, themes, public users, member profiles, own profile and scheduled sessions), zips them, and
 * SyncCombiner writes the combined result through saveEventData. Details, site and own profile are
 * read from Realm rows keyed by primaryKey when present, and fetched from the network only
 * otherwise. The side sources turn their errors into completion or an empty value so the zip still
 * fires, while an error in details, site or themes ends the whole sync quietly through
 * onErrorComplete.
 */
package unnamed

import androidx.core.net.toUri
import com.google.protobuf.InvalidProtocolBufferException
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite
import com.zoho.eventz.proto.community.ThemeProto.Themes
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.kotlin.where
import io.realm.log.RealmLog
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/**
 * Each instance serves one event. Only the theme cache in the companion object is shared between
 * instances.
 */
class EventRepository(private val eventMeta: PortalEventMeta) {
    private val networkInstance: EventApi = PortalServices.getWorkRequestApi()
    private val eventId: String = eventMeta.eventId
    /**
     * Because this is a fixed literal, eventId + portalId yields the same string as primaryKey.
     */
    private val portalId: String = "YOUR_PORTAL_ID"
    /**
     * Shared key for VisitedEvent and EventDetails, and the id looked up for UserDetails.
     */
    private val primaryKey = eventMeta.eventId + "YOUR_PORTAL_ID"

    /**
     * The Realm lookup and parseFrom run when this is called, not on subscription, so bytes that
     * cannot be parsed throw out of this method. When no VisitedEvent row exists, or it holds no
     * site bytes, the template is fetched instead.
     */
    @Throws(InvalidProtocolBufferException::class)
    private fun loadCommunitySite(): Single<CommunitySite> =
        Realm.getDefaultInstance().use {
            it.where(VisitedEvent::class.java)
                .equalTo("primaryKey", primaryKey).findFirst()
                ?.run {
                    if (this.communitySiteProto == null) {
                        networkInstance.getSiteTemplate(eventId, portalId)
                    } else {
                        val parsedSite = CommunitySite.parseFrom(this.communitySiteProto!!)
                        if (parsedSite != null) {
                            deferSingle(parsedSite)
                        }else{
                            networkInstance.getSiteTemplate(eventId, portalId)
                        }
                    }
                } ?: networkInstance.getSiteTemplate(eventId, portalId)
        }.doOnError {
        }

    /**
     * A stored row is detached before the Realm instance closes and served through deferSingle.
     * Otherwise the site is fetched by the last path segment of eventUrl, so "…/events/abc" asks
     * for "abc". A URL without any path segment throws.
     */
    private fun loadEventDetails(): Single<EventDetails> =
        Realm.getDefaultInstance().use {
            it.where(EventDetails::class.java)
                .equalTo("primaryKey", primaryKey).findFirst()
                ?.detach(it)
                ?.run { deferSingle(this) }
                ?: networkInstance.getSite(eventMeta.eventUrl.toUri().lastPathSegment!!)
        }.doOnSuccess {
            // This also runs for fetched details, so saveEventData stores them under the key this
            // method looks up next time.
            it.primaryKey = primaryKey
        }

    /**
     * Only whether a row exists matters, and an existing one skips the network. A missing token, a
     * failed fetch or a failed save all end as completion, so sync never fails because of this
     * step.
     */
    fun getUserDetails(): Completable {
        Realm.getDefaultInstance().use {
            it.where(UserDetails::class.java)
                .equalTo("id", primaryKey).findFirst()
        }?.run {
            return Completable.complete()
        }
        return getAccessTokenOrError().flatMap {
            getNetworkRequestInstance().getSelfProfile(System.currentTimeMillis(), eventId, portalId, it).doAfterSuccess(
                UserDetailsLogger
            )
                .subscribeOn(Schedulers.io())
        }.flatMapCompletable {
            // This equals primaryKey, so the lookup at the top of this method finds the saved row
            // on the next sync.
            it.id = eventId + portalId

            it.save(eventId, portalId, false)

            Completable.complete()
        }.onErrorComplete()
    }

    private object UserDetailsLogger : Consumer<UserDetails> {
        override fun accept(userDetails: UserDetails?) {
            " success: $userDetails"
        }
    }

    /**
     * Errors from the fetch or from saving are swallowed, so sync goes on without public users.
     */
    private fun getPublicUsers(): Completable = networkInstance.getPublicUserProfiles(portalId, eventId).flatMapCompletable(SavePublicUsers()).onErrorComplete()

    private inner class SavePublicUsers : Function<Array<PublicUserProfile>, Completable> {
        override fun apply(publicUserProfiles: Array<PublicUserProfile>): Completable {
            return savePublicUsers(publicUserProfiles)
        }

        // Deletion and inserts share one transaction, so a failure rolls back all of them
        // together.
        private fun savePublicUsers(publicUserProfiles: Array<PublicUserProfile>): Completable {
            val users: List<PublicUserProfile> = publicUserProfiles.toList()

            val saved = Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    // Only rows of this event and portal are considered, and the fetched list is
                    // passed to deleteByIds.
                    realm.where<PublicUserProfile>()
                        .equalTo("event", eventId)
                        .equalTo("portal", portalId)
                        .findAll()
                        .deleteByIds(users)

                    // inserted is Unit when the list had entries and null when it was empty. Each
                    // profile is written both as itself and as a UserProfile copy.
                    val inserted = users.takeIf {it.isNotEmpty()}?.let {
                        realm.insertOrUpdate(it)
                        realm.insertOrUpdate(it.map {
                            it.transformToUserProfile()
                        })
                    }
                    realm.commitTransaction()
                    inserted
                } catch (e: Exception) {
                    // The exception is rethrown after rollback, so the Completable errors and
                    // getPublicUsers' onErrorComplete absorbs it.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
            // Fails when no public users were returned
            saved!!
            return Completable.complete()
        }
    }

    private fun getMemberUserProfiles(): Single<Array<UserProfile>> =
        networkInstance.getMemberUserProfiles(portalId, eventId).onErrorReturn { emptyArray() }

    companion object {
        /**
         * Shared by every repository in the process; the themes are fetched once and the first
         * successful result is replayed to every later sync. A failed fetch is tried again on the
         * next sync.
         */
        private val themeCache = AtomicReference(newThemeCache())

        /**
         * cache() makes the first subscriber trigger the request, and later subscribers replay the
         * same success or error.
         */
        private fun newThemeCache(): Single<Themes> = PortalServices.getWorkRequestApi().getThemes().cache()

        /**
         * The current cache is read at every subscription. compareAndSet swaps in a fresh cache
         * only if no other failure has already replaced this one, so concurrent failures create a
         * single replacement.
         */
        private val themeProtoSingle: Single<Themes> = Single.defer {
            val current = themeCache.get()
            current.doOnError { themeCache.compareAndSet(current, newThemeCache()) }
        }
    }

    /**
     * The !! on liveEvent and on the default language throw when either is missing. The exception
     * leaves SyncCombiner, fails the zip, and sync completes without saving.
     */
    private fun saveEventData(eventDetails: EventDetails, communitySite: CommunitySite, theme: Themes, sourceId: String?, profiles: Array<UserProfile>) {
        System.currentTimeMillis()

        val event = eventDetails.liveEvent!!.let {
            VisitedEvent(
                primaryKey, eventDetails, it.id,
                communitySite.theme.name,
                communitySite.languagesList.find { it.isDefault }!!.id,
                sourceId,
                communitySite.toByteArray(),
                theme.toByteArray(),
                getColorByName("primaryColor").toLong(),
                lastUpdatedAt = System.currentTimeMillis(),
                startDate = eventMeta.startDate,
                endDate = eventMeta.endDate,
                timezone = eventMeta.timezone)
        }

        Realm.getDefaultInstance().use {
            it.beginTransaction()
            try {
                // Kept so they can be written back after the old event data is cleared
                val userSession = it.copyFromRealm(it.where<AttendeeSession>().findAll())
                it.where<EventDetails>().equalTo("primaryKey", primaryKey).findFirst()?.apply {
                    deleteOldData(event.eventDetails!!)
                }
                it.insertOrUpdate(userSession)
                it.insertOrUpdate(event)
                // An empty profile array writes nothing.
                profiles.toList().takeIf { list -> list.isNotEmpty() }?.let { list ->
                    it.insertOrUpdate(list)
                }
                it.commitTransaction()
            } catch (e: Exception) {
                if (it.isInTransaction) {
                    it.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        System.currentTimeMillis()
    }

    /**
     * Runs in doOnSuccess, so a thrown exception fails the sessions chain, and onErrorComplete
     * then turns that into completion.
     */
    private inner class SaveAttendeeSessions : Consumer<Array<AttendeeSession>> {
        override fun accept(attendeeSessions: Array<AttendeeSession>) {
            val sessionIds = attendeeSessions.map { it.session?.id }.toTypedArray()
            Realm.getDefaultInstance().use {
                it.beginTransaction()
                try {
                    // Example: stored sessions s1, s2 and s3 with fetched s2 and s4 delete s1 and
                    // s3, then write s2 and s4. An empty fetch deletes all of this event's
                    // sessions.
                    var realmQuery = it.where(AttendeeSession::class.java).equalTo("event", eventId)
                    // Only sessions of this event that were not fetched again get deleted
                    if (!sessionIds.isNullOrEmpty()) {
                        for (sessionId in sessionIds) {
                            realmQuery = realmQuery.notEqualTo("session.id", sessionId)
                        }
                    }
                    realmQuery.findAll().deleteAllFromRealm()
                    it.insertOrUpdate(attendeeSessions.toList())
                    it.commitTransaction()
                } catch (e: Exception) {
                    if (it.isInTransaction) {
                        it.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
        }

    }

    /**
     * The token passed in comes from getAccessTokenOrError.
     */
    private fun getScheduledUserSessionsObservable(token: String): Single<Array<AttendeeSession>> = getNetworkRequestInstance().getUserSessions(portalId, eventId, token)

    fun sync(): Completable {
        // The Callable is invoked immediately, so every Realm lookup in the loaders runs on the
        // thread that calls sync().
        return Callable<Completable> {
            val details = loadEventDetails()
            val site = loadCommunitySite()
            // The fixed value "" stands in for a completed Completable, so zip receives one item
            // from each source.
            val preSubUsers = getPublicUsers().toSingleDefault("")
            val memberProfiles = getMemberUserProfiles()
            val selfProfile = getUserDetails().toSingleDefault("")
            val userSessions: Completable =
                getAccessTokenOrError()
                    .flatMap(::getScheduledUserSessionsObservable)
                    .doOnSuccess(SaveAttendeeSessions())
                    .ignoreElement()
                    .onErrorComplete()
            val userSessionSignal = userSessions.toSingleDefault("")
            val theme = themeProtoSingle

            // zip emits only after all seven sources succeed, and the Unit result is discarded.
            Single.zip(
                details, site, theme,
                preSubUsers,
                memberProfiles,
                selfProfile,
                userSessionSignal, SyncCombiner())
                .ignoreElement().onErrorComplete()
        }.call()
    }

    /**
     * The three String arguments are ignored, since those sources carry only a completion signal.
     */
    private inner class SyncCombiner: Function7<EventDetails, CommunitySite, Themes, String, Array<UserProfile>, String, String, Unit> {
        override fun apply(
            eventDetails: EventDetails,
            communitySite: CommunitySite,
            themes: Themes,
            publicUsersResult: String,
            profiles: Array<UserProfile>,
            userDetailsResult: String,
            userSessionsResult: String
        ) {
            var sourceId: String? = null
            // The language choice is read before saveEventData replaces the VisitedEvent row, so a
            // re-sync keeps the language picked earlier.
            Realm.getDefaultInstance().use {
                sourceId = it.where<VisitedEvent>().equalTo("primaryKey", primaryKey).findFirst()?.selectedLanguageId
            }
            saveEventData(eventDetails, communitySite, themes, sourceId, profiles)
        }
    }
}

/**
 * A public profile stored as the user profile the event's screens read (same id, name and photo
 * settings).
 */
internal fun PublicUserProfile.transformToUserProfile() = UserProfile(
    id = id,
    avatar = avatar,
    zuid = zuid,
    isIAMProfilePhotoViewPublic = isIAMProfilePhotoViewPublic,
    hasIAMPhoto = hasIAMPhoto,
    portal = portal,
    name = name
)
