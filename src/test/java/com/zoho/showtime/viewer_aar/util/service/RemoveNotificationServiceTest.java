/*
 * Checks two sides of RemoveNotificationService: it can be started once an activity is set up, and
 * onTaskRemoved clears the talk prepared in the test (stored registered talk, audience mapping id,
 * posted notifications) and then stops itself. The clean-up finishes on another thread, so the
 * second test polls the database before asserting. Both tests run against the real app class,
 * which supplies the context and the database singleton.
 */
package com.zoho.showtime.viewer_aar.util.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;

import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A screen in view lets the service start (the process lifecycle is started from the
 * manifest); when the app's task is swiped away during an ended talk, the service forgets the
 * talk (registered talk, audience session, notifications) and stops itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class RemoveNotificationServiceTest {

    @Test
    public void aScreenInViewStartsTheService() {
        // the manifest's start-up provider, as the system creates it with the process
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Setting up an activity puts a screen in view, which the service start below relies on;
        // without it no started service would be recorded.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        RemoveNotificationService.startForegroundService(ViewMoteApplication.getContext());
        // Robolectric records started services instead of running them, so the next recorded
        // intent is read back to check its component.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RemoveNotificationService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void removingTheTaskForgetsTheEndedTalk() throws Exception {
        ViewmoteDBContract db = ViewmoteDBContract.getInstance();
        // Stores the registered talk row under "s1"; removing the task is expected to delete it.
        db.addRegisteredTalk("s1", "{\"zaid\":\"z1\",\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"}}", 1L, 2L);
        Talk talk = new Talk();
        talk.sessionId = "s1";
        talk.status = 5;
        // TalkDetails.INSTANCE is shared state the service reads. It is set to a talk with id "s1"
        // and status 5, the talk to forget.
        TalkDetails.INSTANCE.talk = talk;
        ViewMoteUtil.saveAudienceTalkMappingId("audience-1");
        NotificationManager manager = (NotificationManager) ViewMoteApplication.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts one notification, id 7 on channel "ch", so the clearing step has something to
        // remove.
        manager.notify(7, new Notification.Builder(ViewMoteApplication.getContext(), "ch").build());

        // The service is created but not started; onTaskRemoved is called directly on it.
        RemoveNotificationService service = Robolectric.buildService(RemoveNotificationService.class).create().get();
        service.onTaskRemoved(new Intent());

        // Polls up to 100 times at 20 ms, about two seconds, and stops early once the row is gone.
        for (int i = 0; i < 100 && db.getRegisteredTalk("s1") != null; i++) {
            Thread.sleep(20);
        }
        assertNull(db.getRegisteredTalk("s1"));
        // A cleared mapping id reads back as the empty string.
        assertEquals("", ViewMoteUtil.getAudienceTalkMappingId());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
