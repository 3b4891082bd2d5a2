/*
 * Handles Firebase Cloud Messaging callbacks for push notifications. When the device token
 * changes, it re-registers every stored portal registration with the new token and saves the
 * result in Realm. When a message arrives, it turns an "announcement" payload into a shown
 * notification. It does this only if the portal still has a stored session and the event is stored
 * locally, or the portal is exempt in mode three. The companion creates the high-importance
 * channel, and onMessageReceived calls it before anything is posted.
 */
package com.zoho.backstage.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.backstage.R
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppUtils2
import unnamed.CommonUtils
import unnamed.ErrorReporter
import com.zoho.backstage.model.eventDetails.EventDetails
import unnamed.ModeConstants
import unnamed.NonFatalLoggingConsumer
import unnamed.NotificationHelper
import unnamed.ApiServiceProvider
import unnamed.getWorkRequestServiceForPortal
import unnamed.SessionIdModel
import unnamed.ViewConstants
import unnamed.awaitNetworkContext
import unnamed.wrapSingleError

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Runs in a coroutine so Realm work and the network setup stay off the caller. The token is
     * compared only with the first stored NotificationRegisterer. If that row is missing or has no
     * token, the transaction just commits and nothing is sent.
     */
    override fun onNewToken(token: String) {
        if (token == null) {
            return
        }
        GlobalScope.launch {
            AnalyticsTracker.track("DEVICE TOKEN UPDATE", "UPDATED", null)
            // The outer transaction wraps the reads and the deletes. Any exception cancels it and
            // is rethrown, so a partial delete is never committed.
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    val registration = realm.where(NotificationRegisterer::class.java)
                            .findFirst()

                    if (registration?.deviceInstanceId != null) {
                        if (registration.deviceInstanceId == token) {
                            AnalyticsTracker.track("DEVICE TOKEN UPDATE", "SAME DEVICE TOKEN",
                                    null)
                        } else {
                            // copyFromRealm detaches the rows, so the list can still be read after
                            // the matching Realm rows are deleted below.
                            realm.where(NotificationRegisterer::class.java).findAll().let { realm.copyFromRealm(it) }
                                    .takeIf {
                                        it.isNotEmpty()
                                    }?.let { notificationList ->
                                        val filteredList = notificationList.filter {
                                            it.deviceInstanceId != token
                                        }
                                        // Deletes by portalId, so every row of a portal with a
                                        // stale token goes. For example, rows (A, old) and (B, T)
                                        // with new token T: all of A's rows are deleted and B's
                                        // row is kept.
                                        filteredList.forEach {
                                            realm.where(NotificationRegisterer::class.java)
                                                    .equalTo("portalId", it.portalId)
                                                    .findAll().deleteAllFromRealm()
                                        }
                                        // Builds one update Single per registration in the full
                                        // list, including portals whose token already matches.
                                        // Portals with no stored session or no service are dropped
                                        // by mapNotNull.
                                        val sessions = notificationList.mapNotNull {
                                            val localPortalId = it.portalId
                                            realm.where(SessionIdModel::class.java).equalTo(
                                                    "portalId", localPortalId).findFirst()?.sessionId?.let { sessionId->
                                                getWorkRequestServiceForPortal(localPortalId, realm)?.let { retrofit ->
                                                    retrofit.updateDeviceToken(localPortalId,
                                                            token, sessionId).toSingleDefault(Unit).awaitNetworkContext().onErrorReturn { throwable ->

                                                        AppUtils2.ignoreError(throwable)
                                                        // A failed update is reported and replaced by Unit,
                                                        // so one failing portal does not fail the zip of all
                                                        // portals.
                                                        ErrorReporter.report(throwable)
                                                        return@onErrorReturn
                                                    }.doOnSuccess {
                                                        // Opens its own Realm instance because this callback
                                                        // runs on whatever thread the Single emits on, and
                                                        // Realm instances cannot cross threads.
                                                        Realm.getDefaultInstance().use { realm ->
                                                            realm.beginTransaction()
                                                            try {
                                                                // After the server accepts the token, the portal
                                                                // gets a fresh row keyed by its portalId with the
                                                                // new token, replacing any existing one.
                                                                val newRegistration = NotificationRegisterer(localPortalId, token)
                                                                realm.insertOrUpdate(newRegistration)
                                                                realm.commitTransaction()
                                                            } catch (ex: Exception) {
                                                                if (realm.isInTransaction) {
                                                                    realm.cancelTransaction()
                                                                } else {
                                                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                                                }
                                                                throw ex
                                                            }
                                                        }
                                                    }.subscribeOn(Schedulers.io())
                                                }
                                            }
                                        }
                                        // Combines every per-portal update so they run together
                                        // and succeed as one.
                                        val allUpdates = Single.zip(sessions) {
                                            Unit
                                        }
                                        // The success callback is empty. Any error left after
                                        // wrapSingleError goes to the non-fatal logger rather than
                                        // crashing.
                                        allUpdates.wrapSingleError().subscribe({
                                        }, NonFatalLoggingConsumer.instance)
                                    } ?: run {
                                // Reached only when the detached registration list is empty.
                                AnalyticsTracker.track("DEVICE TOKEN UPDATE", "NOTIFICATION REGISTER EMPTY",
                                        null)
                            }
                        }
                    }
                    realm.commitTransaction()
                } catch (ex: Exception) {
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw ex
                }
            }
        }
    }

    /**
     * Payload fields come from the JSON string in data["addInfo"], while the title comes from
     * data["msg"]. A missing or unparsable field ends handling quietly.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Ensures the channel exists before any notification can be posted.
        createNotificationChannel(this)
        remoteMessage.data?.takeIf { it.isNotEmpty() }?.let { data ->
            data["addInfo"]?.also { addUrl ->
                CommonUtils.parseJsonOrNull(addUrl)?.let { jsonObject ->

                    val eventId = jsonObject.optString("eventId") ?: return
                    val portalId = jsonObject.optString("portalId") ?: return
                    val module = jsonObject.optString("module") ?: return
                    // Only the "announcement" module is handled, compared without case. Other
                    // modules are ignored.
                    when {
                        module.equals("announcement", true) -> {

                            // Reads the stored session for this portal inside a short transaction
                            // that commits on success and is cancelled and rethrown on error.
                            val sessionId = Realm.getDefaultInstance().use { realm ->
                                realm.beginTransaction()
                                try {
                                    val sessionIdModel = realm.where(SessionIdModel::class.java)
                                            .equalTo("portalId", portalId)
                                            .findFirst()
                                    val sessionId = sessionIdModel?.sessionId
                                    realm.commitTransaction()
                                    sessionId
                                } catch (ex: Exception) {
                                    if (realm.isInTransaction) {
                                        realm.cancelTransaction()
                                    } else {
                                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                    }
                                    throw ex
                                }
                            }
                            // No session means local data was cleared, so the push is only tracked
                            // and dropped.
                            if (sessionId == null) {
                                AnalyticsTracker.track("PUSH NOTIFICATION", "PUSH AFTER CLEAR DATA", null)
                                return
                            }

                            // Event rows are keyed by eventId followed directly by portalId. For
                            // example, eventId "12" and portalId "34" give primaryKey "1234".
                            val isEventPresent = Realm.getDefaultInstance().use { realm ->
                                realm.beginTransaction()
                                try {
                                    val isEventStored = realm.where(EventDetails::class.java)
                                            .equalTo("primaryKey", eventId + portalId)
                                            .count() > 0
                                    realm.commitTransaction()
                                    isEventStored
                                } catch (ex: Exception) {
                                    if (realm.isInTransaction) {
                                        realm.cancelTransaction()
                                    } else {
                                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                    }
                                    throw ex
                                }
                            }

                            // in mode three this portal is accepted even without a stored event
                            if (!isEventPresent && !(ViewConstants.value == ModeConstants.MODE_THREE && portalId == "YOUR_PORTAL_ID")) {
                                // Neither a stored event nor the mode-three exemption applies, so
                                // the push is dropped.
                                AnalyticsTracker.track("PUSH NOTIFICATION", "PUSH FOR NON EXIST EVENT", null)
                                return
                            }
                            // The announcement id is passed to the helper together with the event
                            // and portal ids.
                            val notificationId = jsonObject.optString("announcementId") ?: return
                            AnalyticsTracker.track("PUSH NOTIFICATION", "ANNOUNCEMENT", null)
                            val title = data["msg"] ?: return
                            NotificationHelper.showAnnouncementNotification(this, eventId, portalId, notificationId, title)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Safe to call on every message, because creating a channel whose id already exists keeps
         * a single channel rather than adding another.
         */
        fun createNotificationChannel(context: Context) {
            // Channels exist only from API 26. Older versions need no channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.push_notification_channel_name)
                val description = context.getString(R.string.push_notification_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel("my_channel_id", name, importance)
                notificationChannel.description = description
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }
}
