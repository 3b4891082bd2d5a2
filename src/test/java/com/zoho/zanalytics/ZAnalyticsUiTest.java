/*
 * Drives the analytics library through Robolectric against a stub analytics server started for
 * each test, then checks what reached the server and what the library keeps locally. Each test
 * builds real activities, clicks dialog buttons or taps views, and idles the main looper so posted
 * callbacks run. It then waits on AnalyticsTestSupport for background work before reading the
 * server's recorded sessions, screens, crashes and named requests. consentedUser registers a user
 * who accepted the consent dialog, and shownWidget lays out the analytics widget as a screen's
 * content; several tests start from these two helpers. The server is stopped after every test.
 */
package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.wordOn;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.zanalytics.stub.AnalyticsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Screens and sessions, crashes and consent, user consent, settings, update alert. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = Application.class)
public class ZAnalyticsUiTest {
    /**
     * Stub server that records what the library uploads; assertions read it back by kind
     * (sessions, screens, crashes) or by request name.
     */
    private AnalyticsServer server;
    private Application app;

    /**
     * The server is started before the engine, so the engine starts with a server already
     * listening.
     */
    @Before
    public void setUp() throws Exception {
        server = AnalyticsTestSupport.startServer();
        app = AnalyticsTestSupport.startEngine();
    }

    @After
    public void tearDown() {
        // Each test gets its own server instance, so this one is stopped here.
        server.stop();
    }

    @Test
    public void screensAndSessionFromActivityLifecycle() throws Exception {
        // setup() takes the activity through create, start and resume, so the library sees one
        // screen open.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Pausing and stopping the only activity leaves none started.
        controller.pause().stop();
        // the last activity stopping ends the session, which goes up at once
        AnalyticsTestSupport.await("session", () -> server.sessions().size() == 1);
        JSONObject session = server.sessions().get(0);
        // The session's end time is never earlier than its start time.
        assertTrue(session.getLong("endtime") >= session.getLong("starttime"));
        // the screen was stored and goes up with the next sync
        SyncManager.syncAll();
        // No await here: the test expects the screen to have reached the server by the time
        // syncAll returns.
        List<JSONObject> screens = server.screens();
        assertEquals(1, screens.size());
        // The screen is named by the activity's canonical class name.
        assertEquals(AppCompatActivity.class.getCanonicalName(), screens.get(0).getString("screenname"));
    }

    @Test
    public void crashWaitsForConsentAndIsSentOnSend() throws Exception {
        // With crash-only sending off, isOptOut reads false, the opposite of the crash-only test
        // below.
        ZAnalytics.disableCrashSendAlone();
        assertFalse(ZAnalytics.isOptOut());
        // Calling the installed default handler directly records the crash without killing the
        // test thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("agenda failed"));
        assertNotNull(PrefWrapper.getLastCrashInfo(app));
        // The crash is stored locally but nothing goes up before the user answers.
        assertEquals(0, server.crashes().size());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ZAnalytics.showCrashConsent(activity, 0, null);
        // The latest dialog is the consent dialog just shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before the test waits for the
        // upload.
        shadowOf(Looper.getMainLooper()).idle();

        AnalyticsTestSupport.await("crash", () -> server.crashes().size() == 1);
        JSONObject crash = server.crashes().get(0);
        // issuename carries the exception message, and _trace carries the stack trace text
        // including the exception's class name.
        assertEquals("agenda failed", crash.getJSONObject("crashinfo").getString("issuename"));
        assertTrue(crash.getString("_trace").contains("IllegalStateException"));
        // asked once: the stored crash is gone
        assertNull(PrefWrapper.getLastCrashInfo(app));
    }

    @Test
    public void crashOnlyModeSendsCrashWithoutAsking() throws Exception {
        // In crash-only mode no dialog is shown: the crash goes up straight from the handler, and
        // isOptOut reads true.
        ZAnalytics.enableCrashSendAlone();
        assertTrue(ZAnalytics.isOptOut());
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("at once"));
        AnalyticsTestSupport.await("crash", () -> server.crashes().size() == 1);
        assertEquals("at once", server.crashes().get(0).getJSONObject("crashinfo").getString("issuename"));
        // Once sent, the stored copy of the crash is cleared.
        assertNull(PrefWrapper.getLastCrashInfo(app));
    }

    @Test
    public void userConsentWithPersonalDataRegistersUser() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the anonymous listener set a flag the test can read, since
        // captured locals must be effectively final.
        final boolean[] chosen = new boolean[1];
        ZAnalytics.newUser().setUserId("ada@example.com").setExtraInfo(null, null, null)
                .showConsentDialog(activity, 0, new ZAnalytics.UserConsentInterface() {
                    @Override
                    public void includePersonalData() {
                        chosen[0] = true;
                    }

                    @Override
                    public void shareAnonymously() {
                    }

                    @Override
                    public void dontSend() {
                    }
                });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the personal-data choice, as chosen[0] shows after the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chosen[0]);
        // Registration and the opt status request run off the main thread; the worker is awaited
        // before the server is read.
        AnalyticsTestSupport.awaitWorker();

        List<AnalyticsServer.Received> reg = server.requests("reguser");
        assertEquals(1, reg.size());
        // The user id travels in the reguser request's mam header.
        assertEquals("ada@example.com", reg.get(0).headers.get("mam"));
        // The sync id kept on the current user after registration is the same value sent as userid
        // in the opt status request below.
        assertEquals("5000", UInfoProcessor.getCurrentUser().syncId);
        List<AnalyticsServer.Received> opt = server.requests("setoptinoptout");
        assertEquals(1, opt.size());
        // Sharing personal data sends optstatus true and leaves the user not anonymous.
        assertEquals("true", opt.get(0).query.get("optstatus"));
        assertEquals("5000", opt.get(0).query.get("userid"));
        assertEquals("false", UInfoProcessor.getCurrentUser().anonymous);
    }

    @Test
    public void anonymousUserEventsCarryNoUserId() throws Exception {
        AppCompatActivity activity = consentedUser("ada@example.com");
        ZAnalyticsEvents.trackEvent("named", "g", new java.util.HashMap<String, String>());
        // Running the upload task directly sends the tracked event before the next line reads the
        // server.
        new TimelyTask().run();
        assertEquals("5000", server.requests("addevents").get(0).query.get("userid"));

        // Switching to anonymous sends a second opt status request, at index 1 after the
        // consent's.
        ZAnalytics.User.shareAnonymously();
        AnalyticsTestSupport.awaitWorker();
        assertEquals("false", server.requests("setoptinoptout").get(1).query.get("optstatus"));
        assertEquals("true", UInfoProcessor.getCurrentUser().anonymous);
        ZAnalyticsEvents.trackEvent("anonymous", "g", new java.util.HashMap<String, String>());
        new TimelyTask().run();
        // After the switch, events carry neither the userid query nor the mam header, only the
        // deviceid.
        AnalyticsServer.Received second = server.requests("addevents").get(1);
        assertNull(second.query.get("userid"));
        assertNull(second.headers.get("mam"));
        assertEquals("1000", second.query.get("deviceid"));
    }

    @Test
    public void optOutBeforeTheDeviceHasAnIdIsSentAsOptOut() throws Exception {
        consentedUser("ada@example.com");
        // Clearing the device id makes the anonymous switch run with no device id known.
        DInfoProcessor.currentDeviceInfo.deviceId = null;
        ZAnalytics.User.shareAnonymously();
        AnalyticsTestSupport.awaitWorker();
        // Even without a device id, the switch still goes up as optstatus false.
        assertEquals("false", server.requests("setoptinoptout").get(1).query.get("optstatus"));
    }

    @Test
    public void widgetForKnownUserOffersEmailAndSwitchesToAnonymous() throws Exception {
        AppCompatActivity activity = consentedUser("ada@example.com");

        ZAnalyticsWidget widget = shownWidget(activity);
        android.widget.Switch email = widget.findViewById(R.id.share_email_switch);
        // For a user who consented with personal data the e-mail row is visible and its switch
        // starts on.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.include_email).getVisibility());
        assertTrue(email.isChecked());
        // each switch spans its row, the row's title on it, a 48dp target
        int[][] rows = {{R.id.share_stats_switch, R.id.share_stats_title}, {R.id.share_crash_switch, R.id.share_crash_title}, {R.id.share_email_switch, R.id.share_email_title}};
        // wordOn is checked for each switch and its title, stats, crash and e-mail in turn.
        for (int[] row : rows) {
            assertTrue(wordOn(widget.findViewById(row[0]), widget.findViewById(row[1])));
        }
        // Writes a PNG of the whole window under target.
        com.zoho.backstage.StartApp.savePng(activity.getWindow().getDecorView(), new java.io.File("target/vscreens-analytics-widget.png"));
        // a tap on the e-mail row's title switches it off: the user is shared anonymously
        tap(widget.findViewById(R.id.share_email_title));
        // Switching off the e-mail row starts background work, so the worker is awaited before the
        // user is checked.
        AnalyticsTestSupport.awaitWorker();
        assertFalse(email.isChecked());
        assertEquals("true", UInfoProcessor.getCurrentUser().anonymous);
    }

    @Test
    public void settingsScreenShowsAndSwitchesConsent() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it, and the next line reads
        // it back.
        ZAnalytics.openSettings(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZAnalyticsSettings.class.getName(), started.getComponent().getClassName());

        // The settings screen is built from that recorded intent, so it receives what openSettings
        // put in it.
        ZAnalyticsSettings settings = Robolectric.buildActivity(ZAnalyticsSettings.class, started).setup().get();
        assertTrue(settings.binding.shareStatsSwitch.isChecked());
        assertTrue(settings.binding.shareCrashSwitch.isChecked());
        // No user was registered in this test, so the e-mail row is hidden.
        assertEquals(View.GONE, settings.binding.includeEmailLayout.getVisibility());

        // each switch reads its row's title on a 48dp target, and a tap on the row's words toggles it
        assertTrue(wordOn(settings.binding.shareStatsSwitch, settings.binding.shareStatsTitle) && wordOn(settings.binding.shareCrashSwitch, settings.binding.shareCrashTitle));
        com.zoho.backstage.StartApp.savePng(settings.getWindow().getDecorView(), new java.io.File("target/vscreens-analytics-settings.png"));
        // Tapping the crash row's description turns its switch off, and isOptOut reads false
        // afterwards.
        tap(settings.binding.shareCrashDesc);
        assertFalse(settings.binding.shareCrashSwitch.isChecked() || ZAnalytics.isOptOut());
        // Title and description of the stats row both toggle tracking: off with the first tap,
        // back on with the second.
        tap(settings.binding.shareStatsTitle);
        assertFalse(ZAnalytics.isTrackingEnabled());
        tap(settings.binding.shareStatsDesc);
        assertTrue(ZAnalytics.isTrackingEnabled());
    }

    /**
     * Runs this test with a 480dp-wide screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp")
    public void userIdRowsAre48dpAndATapOnTheRowToggles() throws Exception {
        // A plain user id, not an e-mail, still gets the user id row.
        AppCompatActivity activity = consentedUser("u42");
        ZAnalytics.openSettings(activity);
        ZAnalyticsSettings settings = Robolectric.buildActivity(ZAnalyticsSettings.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // the settings' "Include user id" row and the widget's: a 48dp switch under the row's title; a tap at the row's start toggles it
        assertTrue(wordOn(settings.binding.shareEmailSwitch, settings.binding.shareEmailTitle) && settings.binding.shareEmailSwitch.isChecked());
        // The tap lands on the row's layout, not on the switch itself, and still toggles the
        // switch.
        tap(settings.binding.includeEmailLayout, 0.02f);
        assertFalse(settings.binding.shareEmailSwitch.isChecked());
        // The widget built afterwards shows the same row with the same title-to-switch layout.
        ZAnalyticsWidget widget = shownWidget(activity);
        assertTrue(wordOn(widget.findViewById(R.id.share_email_switch), widget.findViewById(R.id.share_email_title)));
    }

    /** A screen on which user [userId] agreed to share their data in the consent dialog. */
    private static AppCompatActivity consentedUser(String userId) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null listener: only the dialog's effect on the user is needed here.
        ZAnalytics.newUser().setUserId(userId).setExtraInfo(null, null, null).showConsentDialog(activity, 0, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling, then awaiting the worker, lets registration finish before the screen is handed
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        AnalyticsTestSupport.awaitWorker();
        return activity;
    }

    /** The analytics widget as the screen's content, laid out. */
    private static ZAnalyticsWidget shownWidget(AppCompatActivity activity) {
        // Built in code with no attribute set.
        ZAnalyticsWidget widget = new ZAnalyticsWidget(activity, null);
        activity.setContentView(widget);
        // Idling lets the widget lay out before callers measure or tap its views.
        shadowOf(Looper.getMainLooper()).idle();
        return widget;
    }

    @Test
    public void updateAlertShownAndDownloadReported() throws Exception {
        // The feature texts are percent-encoded; the dialog shows them decoded, so
        // "What%27s%20new" appears as "What's new".
        JSONObject details = new JSONObject().put("option", "1").put("reminder", "3")
                .put("feature", "New%20agenda").put("featuretitle", "What%27s%20new").put("storeurl", "");
        // The stub's answer to the update check: an update is available, with the id u7 and the
        // details above.
        server.setUpdateInfo(new JSONObject().put("hasupdate", true).put("updateid", "u7")
                .put("CurrentVersion", "2.0.0").put("updatedetails", details));
        // A resumed activity for the alert to show on.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The thread's body runs on the test thread, and its result goes to alertHandler; idling
        // the looper then lets the handler show the dialog.
        AppUpdateAlert.GetAlertInfoThread info = new AppUpdateAlert.GetAlertInfoThread();
        info.handler = AppUpdateAlert.alertHandler;
        info.run();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView footer = dialog.findViewById(R.id.version_footer);
        assertEquals("What's new", footer.getText().toString());
        // Showing the dialog reports an impression to appupdatestat.
        AnalyticsTestSupport.await("impression", () -> server.requests("appupdatestat").size() == 1);
        assertEquals("impression", server.requests("appupdatestat").get(0).query.get("action"));

        // its three actions show side by side, each a whole 48dp target; Update is tapped at its place
        android.view.ViewGroup actions = dialog.findViewById(R.id.actions);
        // The actions row's third child is the Update button.
        TextView update = (TextView) actions.getChildAt(2);
        assertEquals("Update", update.getText().toString());
        // Each action is a full touch target, and the three sit left to right without overlapping.
        assertTrue(touchable(actions.getChildAt(0)) && touchable(actions.getChildAt(1)) && touchable(update)
                && actions.getChildAt(0).getRight() <= actions.getChildAt(1).getLeft() && actions.getChildAt(1).getRight() <= update.getLeft());
        tap(update);
        // Tapping Update dismisses the dialog and reports a download carrying the update id u7.
        assertFalse(dialog.isShowing());
        AnalyticsTestSupport.await("download", () -> server.requests("appupdatestat").size() == 2);
        assertEquals("download", server.requests("appupdatestat").get(1).query.get("action"));
        assertEquals("u7", server.requests("appupdatestat").get(1).query.get("updateId"));
    }
}
