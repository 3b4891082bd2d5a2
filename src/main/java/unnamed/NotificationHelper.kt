/*
 * Shows a push notification for one announcement, unless the matching announcement screen is
 * already open, in which case it refreshes that screen instead. On the notification path it saves
 * a NotificationData record and builds a tap intent into AnnouncementCommentActivity and a delete
 * broadcast to NotificationActionReceiver. It then posts the notification under a shared group
 * with a summary. When the push carries no description and no comments, it also schedules
 * NotificationPreFetchService through JobScheduler. The announcement id's hash code is reused as
 * notification id, pending-intent request code and job id, so a repeat push for one announcement
 * replaces the earlier one.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.zoho.backstage.R
import com.zoho.backstage.announcements.AnnouncementActivity
import com.zoho.backstage.announcements.AnnouncementActivity.ErrorHandler
import com.zoho.backstage.announcements.AnnouncementActivity.FetchAnnouncementsMapper
import com.zoho.backstage.announcements.AnnouncementActivity.MarkReadMapper
import com.zoho.backstage.announcements.AnnouncementActivity.ScrollToTopListener
import com.zoho.backstage.announcements.AnnouncementCommentActivity
import com.zoho.backstage.pushNotifications.NotificationActionReceiver
import com.zoho.backstage.pushNotifications.NotificationPreFetchService
import io.realm.Realm

object NotificationHelper {
    @JvmStatic
    fun showAnnouncementNotification(context: Context, eventId: String, portalId: String, announcementId: String, title: String, description: String? = null, latestComments: CharSequence? = null) {
        // getLastActivity may give null or a reference that yields null; then the is-check below
        // fails and control falls through to the notification path.
        ActivityTracker.getLastActivity()?.get().apply {
            // Only an AnnouncementActivity at least CREATED and showing the same event and portal
            // is refreshed in place: fetch, mark read, scroll to top. The subscription goes into
            // that activity's disposables, and no notification, record or prefetch job follows.
            if (this@apply is AnnouncementActivity && this@apply.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && this@apply.eventId == eventId && this@apply.portalId == portalId) {
                this@apply.disposables.add(
                        getAccessToken(this@apply, false)
                                .flatMap(FetchAnnouncementsMapper(this@apply, announcementId))
                                .map(MarkReadMapper)
                                .applySchedulers()
                                .dropBreadcrumb()
                                .subscribe(ScrollToTopListener(this@apply), ErrorHandler())
                )
                return
            }
        }

        // The record is written only when a notification is actually shown, never on the in-app
        // refresh path above.
        RealmStore.save(NotificationData(id = announcementId, eventId = eventId, portalId = portalId, module = "announcement"))

        // Equal announcement ids give equal hashes, so a second push for the same announcement
        // updates the existing notification, pending intent and job rather than adding new ones.
        val uniqueInt = announcementId.hashCode()
        val intent = Intent(Intent.ACTION_VIEW, Uri.EMPTY, context, AnnouncementCommentActivity::class.java)
                .apply {
                    putExtra("state_event_id", eventId)
                    putExtra("state_portal_id", portalId)
                    putExtra("extra_announcement_id", announcementId)
                    putExtra("from_notification", true)
                    // CLEAR_TASK only takes effect together with NEW_TASK, so opening the
                    // notification starts the comment screen in a fresh task.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK)
                }

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(intent)

        for (i in 0 until stackBuilder.intentCount - 1) {
            stackBuilder.getIntent(i)?.apply {
                putExtra("state_event_id", eventId)
                putExtra("state_portal_id", portalId)
            }
        }

        // FLAG_UPDATE_CURRENT keeps one pending intent per request code and overwrites its extras
        // with this call's.
        val pendingIntent = stackBuilder.getPendingIntent(uniqueInt, PendingIntent.FLAG_UPDATE_CURRENT)

        // Sent when the user dismisses the notification; action_delete marks it as a dismissal for
        // the receiver.
        val actionDeleteIntent = Intent(context, NotificationActionReceiver::class.java)
        actionDeleteIntent.putExtra("notification_event_id", eventId)
        actionDeleteIntent.putExtra("notification_portal_id", portalId)
        actionDeleteIntent.putExtra("notification_announcement_id", announcementId)
        actionDeleteIntent.putExtra("action_delete", true)

        val color = ContextCompat.getColor(context, R.color.md_blue_A400)
        val notification = NotificationCompat.Builder(context, "my_channel_id")
                .setSmallIcon(R.drawable.ic_icon_announcement)
                .setContentTitle(title)
        // The collapsed text is set only when a description exists; otherwise only the title
        // shows.
        description?.apply {
            notification.setContentText(this)
        }
        val bigTextStyle = NotificationCompat.BigTextStyle()
        // EventDetails is keyed by eventId and portalId concatenated. The description is read
        // before the Realm closes.
        Realm.getDefaultInstance().use {
            it.where(EventDetails::class.java).equalTo("primaryKey", eventId + portalId).findFirst()?.event?.translations?.findTranslation()?.description
        }?.let {
            // A summary is set only when every step of the lookup chain above yields a value.
            bigTextStyle.setSummaryText(it)
        }

        // Expanded text is the description in bold, a newline, then the comments, and is built
        // only when comments exist. For description "Hi" the bold span covers 0 to 2. With no
        // description the span is empty, at 0 to 0.
        latestComments?.let {
            bigTextStyle.bigText(SpannedString(SpannableStringBuilder("").apply {
                val myStart = length
                append(description ?: "")
                setSpan(StyleSpan(Typeface.BOLD), myStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("\n")
                append(latestComments)
            }))
        }
        notification.setStyle(bigTextStyle)
        // The delete intent's request code is the event hash plus the announcement hash; Int
        // addition wraps on overflow rather than failing.
        val notificationSingle = notification
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(color)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setGroup("group_announcements")
                .setDeleteIntent(PendingIntent.getBroadcast(context, eventId.hashCode() + uniqueInt, actionDeleteIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setShowWhen(true)
                .build()

        // The group summary lists only the current title, because each call builds it afresh.
        val userCount = context.getString(R.string.notification_group)
        val notificationGroup = NotificationCompat.Builder(context, "my_channel_id")
                .setContentText(userCount)
                .setSmallIcon(R.drawable.ic_icon_announcement)
                .setColor(color)
                .setStyle(NotificationCompat.InboxStyle()
                        .addLine(title)
                        .setSummaryText(userCount))
                .setGroup("group_announcements")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setShowWhen(true)
                .build()

        // Each announcement notification is keyed by tag and hash. The summary uses a fixed id
        // with no tag, so every call replaces the one summary already shown.
        NotificationManagerCompat.from(context).apply {
            notify(announcementId, uniqueInt, notificationSingle)
            notify(23, notificationGroup)
        }
        // Logged only on the notification path, after both notify calls.
        AnalyticsTracker.trackEvent("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION SHOWN", null)

        // A push without a description or comments schedules a prefetch job instead. JobScheduler
        // needs API 21, and a new job with the same id replaces a pending one.
        if (description == null && latestComments == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(JobInfo.Builder(uniqueInt,
                    ComponentName(context, NotificationPreFetchService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setExtras(PersistableBundle().apply {
                        // These extras are all the job receives; by the condition above there is
                        // no description or comment to pass.
                        putString("notification_event_id", eventId)
                        putString("notification_portal_id", portalId)
                        putString("notification_announcement_id", announcementId)
                        putString("announcement_notif_title", title)
                    })
                    .build())
            // Logged only when a job was actually scheduled.
            AnalyticsTracker.trackEvent("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH SCHEDULED", null)
        }
    }
}
