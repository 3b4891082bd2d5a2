/*
 * Stores a registered talk through ViewmoteDBContract, hands AlarmReceiver an intent carrying its
 * session id, and inspects the Robolectric shadow of NotificationManager. Each test calls
 * onReceive directly, so no alarm is ever scheduled. The stored JSON supplies the session name
 * that the test expects as the notification title. The last test passes an id with no stored row
 * and expects nothing to be posted.
 */
package com.zoho.showtime.viewer_aar.util.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start alarm of a registered talk posts the "join now" notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class AlarmReceiverTest {

    @Test
    public void alarmOfARegisteredTalkNotifies() {
        Application context = RuntimeEnvironment.getApplication();
        // The JSON holds the portal id, the session with its id, name and scheduled time, and the
        // presenter. The session name Keynote is what the title check below expects.
        String json = "{\"zaid\":\"z1\",\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":1},"
                + "\"presenter\":{\"name\":\"Ann\"}}";
        ViewmoteDBContract.getInstance().addRegisteredTalk("s1", json, 1L, 2L);

        Intent alarm = new Intent(context, AlarmReceiver.class).putExtra(AlarmUtils.SESSION_ID_INTENT, "s1");
        new AlarmReceiver().onReceive(context, alarm);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected for one alarm.
        assertEquals(1, shadowOf(manager).size());
        // android.title is the extras key under which Android's Notification.EXTRA_TITLE keeps the
        // title.
        assertEquals("Keynote", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    }

    /** The join notification goes out on a channel the system knows, which Android 8 and later need to show it. */
    @Test
    public void joinNotificationHasAChannel() {
        Application context = RuntimeEnvironment.getApplication();
        ViewmoteDBContract.getInstance().addRegisteredTalk("s1", "{\"zaid\":\"z1\",\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\","
                + "\"scheduledTime\":1},\"presenter\":{\"name\":\"Ann\"}}", 1L, 2L);
        // Unlike the first test, this intent names no target component; only the session id extra
        // is given to onReceive.
        new AlarmReceiver().onReceive(context, new Intent().putExtra(AlarmUtils.SESSION_ID_INTENT, "s1"));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = shadowOf(manager).getAllNotifications().get(0).getChannelId();
        // getNotificationChannel returns null for an id that was never created, so the check needs
        // the channel registered with the manager, not just named on the notification.
        assertTrue(channel != null && manager.getNotificationChannel(channel) != null);
    }

    @Test
    public void alarmOfAnUnknownTalkStaysSilent() {
        Application context = RuntimeEnvironment.getApplication();
        // No row was stored for unknown in this test, so the receiver has no talk to look up.
        new AlarmReceiver().onReceive(context, new Intent().putExtra(AlarmUtils.SESSION_ID_INTENT, "unknown"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
