/*
 * Handles the broadcast sent when an announcement notification is tapped or cleared. If it carries
 * the click flag, it reopens the app's main activity, which the application supplies through
 * FlavorCommunicator, with the same event, portal and announcement ids. In every case that has all
 * three ids, it then deletes the matching stored NotificationData.
 */
package com.zoho.backstage.pushNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zoho.backstage.util.flavor.FlavorCommunicator
import io.realm.Realm
import io.realm.log.RealmLog
import unnamed.AnalyticsTracker
import unnamed.NotificationData

class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val eventId = intent?.getStringExtra("notification_event_id")
        val portalId = intent?.getStringExtra("notification_portal_id")
        val announcementId = intent?.getStringExtra("notification_announcement_id")
        // If any of the three ids is missing, the broadcast is ignored, with no launch, no
        // tracking and no deletion.
        if (eventId == null || portalId == null||announcementId==null) {
            return
        }

        if (intent.getBooleanExtra("action_click", false)) {
            val launchIntent = Intent(Intent.ACTION_VIEW, Uri.EMPTY, context,
                    (context.applicationContext as FlavorCommunicator).getActivityClass())
            launchIntent.putExtra("notification_event_id", eventId)
            launchIntent.putExtra("notification_portal_id", portalId)
            launchIntent.putExtra("notification_announcement_id", announcementId)
            launchIntent.putExtra("from_notification", true)
            // Starts a new task and clears the existing one, so the activity opens fresh with the
            // notification extras.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            context.startActivity(launchIntent)

        }
        AnalyticsTracker.track("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION CLEARED", null)
        // A row is deleted only when it matches all three ids. A click also removes the stored
        // notification after launching.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                realm.where(NotificationData::class.java).equalTo("id", announcementId)
                        .equalTo("eventId", eventId).equalTo("portalId", portalId)
                        .findAll().deleteAllFromRealm()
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
