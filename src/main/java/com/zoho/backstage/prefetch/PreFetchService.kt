/*
 * A JobScheduler job that fills in missing event details in the background. schedule registers the
 * job, and the system then calls onStartJob. onStartJob loads every PortalEventMeta from Realm,
 * keeps those with no EventDetails row, and syncs each one through an EventRepository. The running
 * subscription is kept in syncJob, so onStopJob or a later start can cancel it. jobFinished is
 * called with reschedule false on success and on error.
 */
package com.zoho.backstage.prefetch

import com.zoho.backstage.model.eventDetails.EventDetails

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.zoho.backstage.model.PortalEventMeta
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import unnamed.AnalyticsTracker
import unnamed.EventRepository
import unnamed.OptionalLoggingConsumer
import unnamed.SyncCallable
import unnamed.wrapCompletableError
import java.util.concurrent.Callable

class PreFetchService : JobService() {

    /**
     * Shared by onStartJob and onStopJob; it is non-null only after a start.
     */
    private var syncJob: Disposable? = null

    override fun onStopJob(params: JobParameters?): Boolean {
        AnalyticsTracker.trackEvent("EVENT DATA PREFETCH", "JOB STOPPED", null)
        syncJob?.dispose()
        // False asks JobScheduler not to reschedule work that was stopped.
        return false
    }

    override fun onStartJob(params: JobParameters): Boolean {
        AnalyticsTracker.trackEvent("EVENT DATA PREFETCH", "JOB STARTED", null)
        // Cancels a chain still running from an earlier start before it is replaced.
        syncJob?.apply { dispose() }
        syncJob = fetchEvents().wrapCompletableError().subscribe(
                { jobFinished(params, false); AnalyticsTracker.trackEvent("EVENT DATA PREFETCH", "JOB FINISHED", null) },
                { error -> jobFinished(params, false); OptionalLoggingConsumer(true).accept(error) }
        )
        // True means work continues asynchronously. jobFinished is called from the success
        // and error callbacks.
        return true
    }

    /**
     * Syncs every stored event that has no stored EventDetails yet, with unbounded concurrency. Because
     * errors are not delayed, the first failure ends the chain.
     */
    private fun fetchEvents() = Single.fromCallable(PortalEventLoader())
            .flattenAsFlowable<PortalEventMeta> { it }
            .filter(UnstoredEventFilter())
            .flatMapCompletable(EventPrefetchMapper(), false, Integer.MAX_VALUE)
            .subscribeOn(Schedulers.io())

    /**
     * Runs once per event on the io thread and opens and closes its own Realm each time.
     */
    private class UnstoredEventFilter : Predicate<PortalEventMeta> {

        override fun test(eventMeta: PortalEventMeta) = isNotStored(eventMeta)

        // Looks up the primary key made of the eventId followed by a fixed suffix. It is true when
        // no row matches; for event 42, a missing "42…" row lets the event through.
        private fun isNotStored(eventMeta: PortalEventMeta) = with(Realm.getDefaultInstance()) {
            (use { realm -> realm.where(EventDetails::class.java).equalTo("primaryKey", "${eventMeta.eventId}YOUR_PORTAL_ID").findFirst() } == null)
        }

    }

    private class EventPrefetchMapper : io.reactivex.functions.Function<PortalEventMeta, Completable> {

        override fun apply(meta: PortalEventMeta): Completable {
            val eventRepository = EventRepository(meta)
            // The repository is built when the item is mapped, but defer delays the sync until
            // flatMapCompletable subscribes.
            return Completable.defer(SyncCallable(eventRepository))
        }

    }

    private class PortalEventLoader : Callable<List<PortalEventMeta>> {

        override fun call(): List<PortalEventMeta> = loadPortalEvents()

        /**
         * copyFromRealm detaches the results, so they stay readable after use closes the Realm and
         * when they are handed to other threads.
         */
        private fun loadPortalEvents() = with(Realm.getDefaultInstance()) { use { it.copyFromRealm(it.where(PortalEventMeta::class.java).findAll()) } }

    }

    companion object {
        private const val JOB_ID = 677713155

        /**
         * Once the portal's events are stored (PortalMainActivity): fetches those not cached yet in
         * the background, when a network is there. A new schedule replaces a pending one.
         */
        @JvmStatic
        fun schedule(context: Context) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(JobInfo.Builder(JOB_ID,
                    ComponentName(context, PreFetchService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build())
            AnalyticsTracker.trackEvent("EVENT DATA PREFETCH", "JOB SCHEDULED", null)
        }
    }

}
