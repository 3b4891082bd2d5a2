/*
 * Turns server republish notifications into refreshed event data, and lets screens announce that
 * they have applied an update. `updateObservable` sends each signal from `WmsManager` through
 * `fetchEventData` and wraps every outcome in `Result`. `fetchEventData` asks the server for the
 * live event and compares its `lastModifiedTime` with the stored `LiveEvent`. It goes on to load
 * full details through `EventDetailsRepository` only when the two differ. Separately,
 * `publishEventUpdated` pushes an (activity simple name, true) pair to whoever is subscribed
 * through `observeEventUpdates`.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.LiveEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import retrofit2.HttpException
import unnamed.ThemedActivity as CommunityActivity

object EventUpdater {

    /**
     * Each republish event triggers one fetch. A missing EventDetails is emitted as Result.Error,
     * so the stream keeps running.
     */
    val updateObservable: Observable<Result<EventDataContainer>> by lazy {
        WmsManager.observeEventRepublished().flatMapSingle {
            val eventDetails = EventDetails.getInstanceOrNull() ?: return@flatMapSingle Single.just<Result<EventDataContainer>>(Result.Error(EventDetailsNullException()))
            // The null context is passed straight on to `awaitNetworkContext` in `fetchEventData`.
            fetchEventData(
                    eventId = eventDetails.event!!.id,
                    portalId = eventDetails.portal!!.id,
                    context = null
            ).map<Result<EventDataContainer>> {
                Result.Data(it)
            }
                    .onErrorReturn {
                        Result.Error(it)
                    }
        }
    }

    /**
     * A `PublishSubject` replays nothing, so a pair only reaches observers that are already
     * subscribed when `publishEventUpdated` runs.
     */
    private val eventUpdateDonePublisher = PublishSubject.create<Pair<String, Boolean>>()

    fun observeEventUpdates(): Observable<Pair<String, Boolean>> {
        // `onTerminateDetach` drops the references to the downstream observer once the
        // subscription ends or is disposed.
        return eventUpdateDonePublisher.onTerminateDetach()
    }

    fun publishEventUpdated(className: Class<out CommunityActivity>) {
        eventUpdateDonePublisher.onNext(className.simpleName to true)
    }

    fun fetchEventData(eventId: String, portalId: String, context: Context?): Single<EventDataContainer> {
        return getNetworkRequestInstance()
            .getLiveEvent(eventId, portalId)
            .onErrorResumeNext {
                if (it is HttpException) {
                    // A 401 is rewrapped as `HttpErrorException`, and the `doOnError` below uses
                    // that type to skip the repository error call.
                    if (it.code() == 401) return@onErrorResumeNext Single.error(HttpErrorException(it.response()!!))
                }
                Single.error(it)
            }.filter { liveEvent ->
                // Only reload when the server copy differs from the stored one
                Realm.getDefaultInstance().use {
                    // With no stored row, the server time is compared with an empty string. The
                    // reload then goes ahead unless the server value is empty too.
                    liveEvent.lastModifiedTime != (it.where(LiveEvent::class.java)
                        .equalTo("eventId", liveEvent.eventId)
                        .equalTo("portalId", liveEvent.portalId)
                        .findFirst()?.lastModifiedTime
                        ?: "")
                }
            }.flatMapSingle {
                // `isBackgroundFetch = true` marks this load as the background refresh path of the
                // repository.
                EventDetailsRepository(AppGsonProvider.getAppContext(), false, isBackgroundFetch = true).loadEventDetails()
            }
            .awaitNetworkContext(context).subscribeIoObserveMain()
            .doOnSubscribe {
                // Tracked each time the chain is subscribed, before any network work starts.
                AnalyticsTracker.track("EVENT DATA BACKGROUND FETCH", "JOB STARTED", null)
            }
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpErrorException) {
                    (AppGsonProvider.getAppContext() as FlavorCommunicator).repository.wrapCompletableError().subscribe({ }) { t ->
                        t.report()
                    }
                }
            }
    }
}
