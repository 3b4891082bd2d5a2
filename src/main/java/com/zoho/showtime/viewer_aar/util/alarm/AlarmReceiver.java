/*
 * Shows a high-priority "join now" notification when a scheduled alarm fires for a registered
 * session, unless the user is already in that session. onReceive checks the shared TalkDetails
 * session against the session id carried in the alarm intent. presentationStartedInBackground then
 * loads the registration from the local database, builds the notification text and a join
 * PendingIntent, and posts it. On Android O and later it also sets and creates the notification
 * channel.
 */
package com.zoho.showtime.viewer_aar.util.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    /**
     * Used both by setChannelId and by the NotificationChannel created before notify, so the two
     * must stay equal or the notification is posted to a channel that does not exist.
     */
    private static final String JOIN_CHANNEL_ID = "session_join";

    @Override
    public void onReceive(Context context, Intent intent) {
        String session_id = intent.getStringExtra(AlarmUtils.SESSION_ID_INTENT);
        VmLog.v(TAG, "Talk started alarm rcvd :: " + session_id);
        // The session the viewer is currently in, or null when none is joined.
        Session currentSession = TalkDetails.INSTANCE.session;
        /**
         * Condition to avoid alarm (if already set in meantime) after joining session
         */
        if (null == currentSession
                || null == currentSession.sessionId
                || !currentSession.sessionId.equals(session_id)) {
            presentationStartedInBackground(context, session_id);
        } else {
            VmLog.e(TAG, "Alarm ignored for session :: " + session_id);
        }
    }

    /**
     * Posts nothing on API levels below Jelly Bean, when the session id is null, or when the
     * database has no registration or no zaid for it. The notification id is fixed, so a later
     * alarm replaces the notification left by an earlier one instead of stacking.
     */
    private void presentationStartedInBackground(Context context, String session_id) {

        // BigTextStyle and addAction on Notification.Builder are only available from Jelly Bean
        // (API 16).
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        if (null == session_id)
            return;

        // The registration row supplies the session schedule, the presenter and the zaid that the
        // join intent needs.
        RegistrationTalkDetailsResponse registeredTalk = ViewmoteDBContract.getInstance().getRegisteredTalk(session_id);
        if (null == registeredTalk || null == registeredTalk.zaid || null == session_id)
            return;

        Session session = registeredTalk.session;

        String zaid = registeredTalk.zaid;

        String title = session.sessionName;
        // With no presenter info the subtitle is empty, so the big text starts with a bare newline
        // before the talk time.
        String subtitle = registeredTalk.presenterInfo != null ? registeredTalk.presenterInfo.getName() : "";
        String yourBigText = subtitle + "\n" + ViewMoteUtil.INSTANCE.showTalkTime(session.scheduledTime, session.scheduledEndTime, null, context);
        // The same PendingIntent is used for tapping the notification and for the Join action.
        // FLAG_CANCEL_CURRENT drops any earlier join intent with request code 0, so the extras
        // always match the newest session.
        PendingIntent startTalkIntent = PendingIntent.getActivity(context, 0, ViewerJoinActivity.joinTalkIntent(context, zaid,
                session_id), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(yourBigText))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(startTalkIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .addAction(getJoinNotifIcon(), context.getString(R.string.join_notif_now), startTalkIntent);
        // Channel ids exist only from Android O; older builders ignore priority per channel and
        // use setPriority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(JOIN_CHANNEL_ID);
        }
        Notification notifJoin = builder.build();
        notifJoin.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it, so running this on
            // every alarm is harmless. It must run before notify for the notification to show on O
            // and later.
            notificationManager.createNotificationChannel(new NotificationChannel(JOIN_CHANNEL_ID,
                    "Session reminders", NotificationManager.IMPORTANCE_HIGH));
        }

        // Issues the notification with notification manager.
        notificationManager.notify(67890, notifJoin);
    }

    /**
     * Chooses the Lollipop-style clock icon on API 21 and later, and the "_dt" drawable below
     * that.
     */
    private int getLaterNotifIcon() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ? R.drawable.ic_action_time
                : R.drawable.ic_action_time_dt;
    }

    /**
     * Chooses the accept icon for the Join action the same way: the Lollipop drawable on API 21+,
     * and the "_dt" variant on older releases.
     */
    private int getJoinNotifIcon() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ? R.drawable.ic_action_accept
                : R.drawable.ic_action_accept_dt;
    }
}
