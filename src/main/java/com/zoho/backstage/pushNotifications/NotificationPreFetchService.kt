/*
 * Completes an announcement push notification from a scheduled job. It reads the event, portal and
 * announcement ids plus a title from the job extras. If the announcement is already stored locally
 * it is used; otherwise it is fetched from the portal's API with the portal's stored session id.
 * The announcement is then written to Realm. The notification is shown again only while a matching
 * NotificationData row still exists. Requests that are still running are kept in prefetchJobs so
 * that onStopJob can dispose them. onStartJob returns true only when it leaves a request running.
 */
package com.zoho.backstage.pushNotifications

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import com.zoho.backstage.model.announcement.Announcement
import io.realm.log.RealmLog
import java.util.concurrent.CancellationException
import io.reactivex.disposables.Disposable
import unnamed.NotificationData
import unnamed.NotificationHelper
import io.realm.Realm
import unnamed.ApiServiceProvider
import unnamed.getWorkRequestServiceForPortal
import unnamed.SessionIdModel
import unnamed.decodeWithEmoji
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.ignoreError
import unnamed.renderMarkdown
import unnamed.reportError
import unnamed.AnalyticsTracker.track
import unnamed.wrapSingleError

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class NotificationPreFetchService : JobService() {
    // Running prefetch requests, keyed by event id + portal id + announcement id
    private val prefetchJobs = mutableMapOf<String, Disposable>()
    /**
     * Disposes only this job's pending request. Returning false tells the scheduler not
     * to reschedule.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        track("ANNOUNCEMENT PUSH NOTIFICATION", "JOB STOPPED", null)
        val eventId = params?.extras?.getString("notification_event_id")
        val portalId = params?.extras?.getString("notification_portal_id")
        val announcementId = params?.extras?.getString("notification_announcement_id")

        // The key is built by the same string concatenation as in onStartJob. A missing extra is
        // concatenated as the text "null", so no running request matches it.
        prefetchJobs.remove(eventId + portalId + announcementId)?.dispose()
        return false
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        track("ANNOUNCEMENT PUSH NOTIFICATION", "JOB STARTED", null)
        val eventId = params?.extras?.getString("notification_event_id")
        val portalId = params?.extras?.getString("notification_portal_id")
        val announcementId = params?.extras?.getString("notification_announcement_id")
        val title = params?.extras?.getString("announcement_notif_title")

        // All four extras are required. If any one is missing, the job ends without being
        // rescheduled and no lookup is made.
        if (eventId == null || portalId == null || announcementId == null || title == null) {
            track("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH ID NULL", null)
            jobFinished(params, false)
            return false
        }

        // copyFromRealm detaches the result, so it can still be read after the Realm instance is
        // closed at the end of use.
        val eventAnnouncement = Realm.getDefaultInstance().use {
            it.where(Announcement::class.java).equalTo("id", announcementId).equalTo("event", eventId).findFirst()?.let { found -> it.copyFromRealm(found) }
        }
        eventAnnouncement?.let { safeEventAnnouncement ->
            track("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH ALREADY AVAILABLE", null)
            val notificationPending = Realm.getDefaultInstance().use {
                it.beginTransaction()
                try {
                    // The local copy is written back before the pending check, so the stored
                    // record and the notification stay in step.
                    it.insertOrUpdate(safeEventAnnouncement)
                    it.commitTransaction()
                } catch (exception: Exception) {
                    if (it.isInTransaction) {
                        it.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw exception
                }
                // A non-zero count means the notification for this announcement, event and portal
                // is still pending. Zero means it was already cleared, so nothing is shown.
                it.where(NotificationData::class.java).equalTo("id", safeEventAnnouncement.id).equalTo("eventId", eventId).equalTo("portalId", portalId).count() != 0L
            }
            if (notificationPending) {
                track("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION UPDATED FROM JOB RECEIVED FROM PEX", null)

                // The message text is decoded first and then rendered as markdown. A null message
                // stays null.
                NotificationHelper.showAnnouncementNotification(this, eventId, portalId, safeEventAnnouncement.id, title, safeEventAnnouncement.title, safeEventAnnouncement.message?.decodeWithEmoji()?.renderMarkdown())
            } else {
                track("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION CLEARED BEFORE JOB FINISHED", null)

            }
            // jobFinished is called and false is returned, because no background work is left.
            jobFinished(params, false)
            return false
        }

        var sessionId: String? = null
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                // Only the session id string is copied out of the managed object. The object
                // itself cannot be read once the Realm instance is closed.
                val sessionIdModel = realm.where(SessionIdModel::class.java).equalTo("portalId", portalId).findFirst()
                sessionId = sessionIdModel?.sessionId
                realm.commitTransaction()
            } catch (exception: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw exception
            }
        }

        // Without a session for this portal no request is made, and the job ends.
        if (sessionId == null) {
            track("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH UNAUTHORIZED", null)
            jobFinished(params, false)
            return false
        }

        // When the portal has no service, return inside run exits onStartJob and finishes the job.
        val api = getWorkRequestServiceForPortal(portalId) ?: run {
            track("ANNOUNCEMENT PUSH NOTIFICATION", "NETWORK REQUEST NULL", null)
            jobFinished(params, false)
            return false
        }

        val key = eventId + portalId + announcementId


        // Any earlier request for the same announcement is disposed first, so at most one request
        // per key runs.
        prefetchJobs.remove(key)?.dispose()
        val disposable =
            api.getAnnouncement(portalId, announcementId, sessionId)
                    .map {
                        // The decoding and markdown rendering run inside map, ahead of the
                        // subscribe callback. Their result is carried along with the announcement
                        // as a Pair.
                        Pair(it, it.message?.decodeWithEmoji()?.renderMarkdown())
                    }
                    .wrapSingleError().subscribe({ (safeNullableBodyEventAnnouncement, messageCharSequence) ->
                        track("ANNOUNCEMENT PUSH NOTIFICATION", "JOB FINISHED", null)

                        val notificationPending = Realm.getDefaultInstance().use {
                            it.beginTransaction()
                            try {
                                it.insertOrUpdate(safeNullableBodyEventAnnouncement)
                                it.commitTransaction()
                            } catch (exception: Exception) {
                                if (it.isInTransaction) {
                                    it.cancelTransaction()
                                } else {
                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                }
                                throw exception
                            }
                            // This is the same pending check as on the local path, run after the
                            // fetched announcement has been saved.
                            it.where(NotificationData::class.java).equalTo("id", safeNullableBodyEventAnnouncement.id).equalTo("eventId", eventId).equalTo("portalId", portalId).count() != 0L
                        }
                        if (notificationPending) {
                            track("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION UPDATED FROM JOB", null)

                            NotificationHelper.showAnnouncementNotification(this, eventId, portalId, safeNullableBodyEventAnnouncement.id, title, safeNullableBodyEventAnnouncement.title, messageCharSequence)
                        } else {
                            track("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION CLEARED BEFORE JOB FINISHED", null)
                        }
                        // The key is removed once the request succeeds, so the map holds only
                        // requests that are still running.
                        prefetchJobs.remove(key)
                        jobFinished(params, false)

                    }, { throwable ->
                        prefetchJobs.remove(key)
                        val firstNonBreadcrumbThrowable = throwable.firstNonBreadcrumbCause()

                        // A CancellationException, or a missing non-breadcrumb cause, is neither
                        // reported nor followed by jobFinished.
                        if (firstNonBreadcrumbThrowable != null && firstNonBreadcrumbThrowable !is CancellationException) {
                            track("ANNOUNCEMENT PUSH NOTIFICATION", "JOB ERROR", null)
                            jobFinished(params, false)
                            // The breadcrumb cause is reported when there is one. Otherwise the
                            // first non-breadcrumb cause is reported in its place.
                            val breadCrumb = throwable.findBreadcrumbCause() ?: firstNonBreadcrumbThrowable
                            reportError(breadCrumb, firstNonBreadcrumbThrowable)
                            firstNonBreadcrumbThrowable.ignoreError()
                            breadCrumb.ignoreError()
                        }
                    })
        // The subscription is stored under its key so that a later onStopJob or a repeat start can
        // dispose it.
        prefetchJobs[key] = disposable

        // Returning true tells the scheduler that work goes on until a callback calls jobFinished.
        return true
    }
}
