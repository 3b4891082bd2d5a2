/*
 * Schedules and cancels the wake-up alarm that makes AlarmReceiver post the session-join
 * notification. setAlarm acts only when useAlarm is true and the start time is at least a minute
 * ahead, then calls initAlarm. deleteAlarm cancels the pending alarm, also only when useAlarm is
 * true.
 */
package com.zoho.showtime.viewer_aar.util.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.Date;

/**
 * Single-constant enum used as a process-wide singleton holding the useAlarm switch.
 */
public enum AlarmUtils {
    INSTANCE;

    /**
     * One minute in milliseconds: 1000 * 60 = 60000.
     */
    private static final long MINUTES = 1000 * 60;
    /**
     * Request code shared by initAlarm and deleteAlarm so both build a matching PendingIntent.
     */
    private static final int TALK_NOTIFICATION = 111;
    /**
     * Extra key also read by AlarmReceiver.onReceive to learn which session the alarm is for.
     */
    public static final String SESSION_ID_INTENT = "session_id_intent";
    private static final String TAG = AlarmUtils.class.getSimpleName();
    /**
     * Gate for both setAlarm and deleteAlarm. initAlarm does not check it.
     */
    private boolean useAlarm = false;

    /**
     * Sets alarm
     * @param context
     * @param startTime
     * @param sessionId
     */
    public final void setAlarm(Context context, long startTime, String sessionId) {
        VmLog.i(TAG, "setAlarm = " + startTime + ", sessionId = " + sessionId);
        // Example: with the clock at 1,000,000 ms, a start of 1,060,000 gives true and a start of
        // 1,059,999 gives false, so sessions starting within the next minute or already past get
        // no alarm.
        boolean startsAtLeastAMinuteLater = (startTime >= System.currentTimeMillis() + MINUTES);

        if (useAlarm && startsAtLeastAMinuteLater) {
            initAlarm(context, startTime, sessionId);
        }
    }

    /**
     * Inits alarm
     * @param context
     * @param startTime
     * @param sessionId
     */
    public final void initAlarm(Context context, long startTime, String sessionId) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(SESSION_ID_INTENT, sessionId);
        // PendingIntent matching ignores extras, so every call resolves to the same broadcast.
        // FLAG_UPDATE_CURRENT rewrites its session id, leaving only the latest session's alarm
        // pending.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, TALK_NOTIFICATION, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. Since KitKat, set() may deliver
        // the alarm later than startTime.
        am.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        VmLog.i(TAG, "initAlarm :: " + new Date(startTime) + " :: " + sessionId);
    }

    /**
     * Deletes alarm
     * @param context
     * @param sessionId
     */
    public final void deleteAlarm(Context context, String sessionId) {
        // Returns without cancelling when context is null or alarms are switched off.
        if (null == context || !useAlarm)
            return;

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(SESSION_ID_INTENT, sessionId);
        // Because extras are ignored when matching, this cancels whichever alarm is pending,
        // whatever sessionId is passed.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, TALK_NOTIFICATION, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        VmLog.i(TAG, "deleteAlarm :: " + sessionId);
    }
}
