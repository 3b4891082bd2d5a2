/*
 * Each test starts a fresh server, gives it rate-us criteria before the engine starts so the start
 * loads them, and then covers feedback, the shake dialog, the rate-us prompt and install
 * referrers. Screens are driven through Robolectric activities and the OnScreen helpers
 * (touchable, named, shown, tap). Results are read from the server, PrefWrapper values and
 * EventProcessor's queue. Shakes are accelerometer events fed straight to the shake detector.
 * Feedback is sent off the test thread, so those tests wait with AnalyticsTestSupport.await.
 */
package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.zanalytics.stub.AnalyticsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/** Feedback with a screenshot, rate-us prompt, install referrer, and the rate-us limits. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ZAnalyticsFeedbackTest {
    /**
     * Rate-us rule served to the engine: prompt once the event "join" in group "sessions" has been
     * hit twice.
     */
    private static final String CRITERIA =
            "[{\"AlertCriteria\":[{\"event\":[{\"hitcount\":2,\"group\":\"sessions\",\"eventname\":[{\"name\":\"join\"}]}]}]}]";

    private AnalyticsServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AnalyticsTestSupport.startServer();
        // Set before startEngine so that the engine's start fetches these criteria;
        // rateUsPromptAfterCriteriaFromServerAreMet checks they were loaded.
        server.setRateUsCriteria(CRITERIA);
        app = AnalyticsTestSupport.startEngine();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackWithScreenshotReachesServer() throws Exception {
        // The bitmap saved under "bitmap" in "sff" is the screenshot the feedback sends; the
        // attachment_bytes check below shows it went out.
        PrefWrapper.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), app, "bitmap", "sff");
        // The "from_activity" extra becomes the feedback's screenname.
        Intent intent = new Intent(app, ShakeForFeedbackActivity.class).putExtra("from_activity", "com.example.Agenda");
        ShakeForFeedbackActivity activity = Robolectric.buildActivity(ShakeForFeedbackActivity.class, intent).setup().get();
        // the layout is bound through DataBindingUtil and FeatureDataBinderMapper
        assertTrue(activity.binding instanceof ShakeBinding);
        // Surrounding spaces are stripped before sending, as the report assertion shows.
        activity.feedbackEditText.setText("  The agenda shows no sessions  ");
        activity.sendReport(null, null);

        // Waits up to ten seconds for the asynchronous send.
        AnalyticsTestSupport.await("feedback", () -> server.feedbacks().size() == 1);
        JSONObject feedback = server.feedbacks().get(0);
        assertEquals("The agenda shows no sessions", feedback.getJSONObject("feedinfo").getString("report"));
        assertEquals("com.example.Agenda", feedback.getJSONObject("feedinfo").getString("screenname"));
        assertTrue(feedback.getInt("attachment_bytes") > 0);
        // The feedback request carries the device id from the registration, "1000".
        assertEquals("1000", server.requests("addfeedback").get(0).query.get("deviceid"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void screenshotReportFromShakeIsTurnedToItsTextAndSentByItsButtons() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        android.app.AlertDialog dialog = shakeDialog();
        // The dialog's screenshot button starts the feedback activity from the host. That recorded
        // intent is read back and used to build the activity.
        findButton(dialog.getWindow().getDecorView(), app.getString(R.string.zanalytics_shake_screenshot)).performClick();
        ShakeForFeedbackActivity activity = Robolectric.buildActivity(ShakeForFeedbackActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShakeBinding screen = (ShakeBinding) activity.binding;
        // the screenshot's bar: its three buttons and the drawing tools' button are each a whole target, side by side
        View next = (View) screen.nextImage.getParent();
        assertTrue(touchable(screen.undoLayout) && touchable(screen.redoLayout) && touchable(next) && touchable(screen.helloFab.secondaryView));
        // Undo, redo and next sit left to right with no overlap.
        assertTrue(screen.undoLayout.getRight() <= screen.redoLayout.getLeft() && screen.redoLayout.getRight() <= next.getLeft());
        // the tools' button reads its tool; a tap opens its two choices, each read on its 48dp place; a tap on blur
        // draws with blur, and the button then reads blur (the names go with their art)
        assertTrue(named(screen.helloFab.secondaryView, "scribble"));
        tap(screen.helloFab.secondaryView);
        // Writes the opened tools to a PNG under target for inspection; nothing is asserted on it.
        com.zoho.backstage.StartApp.savePng(activity.getWindow().getDecorView(), new java.io.File("target/vscreens-analytics-tools.png"));
        assertTrue(named(screen.arrowImage, "arrow") && named(screen.blurImage, "blur") && touchable(screen.arrowImage) && touchable(screen.blurImage));
        tap(screen.blurImage);
        // Tapping blur switches the touch view's edit state to BLUR.
        assertEquals(TouchView.EDIT_STATE.BLUR, activity.touchView.editState);
        // After the choice, the current tool and the offered one swap: the button reads blur, and
        // the label beside the blur image now reads scribble.
        assertTrue(named(screen.helloFab.secondaryView, "blur") && ((TextView) ((ViewGroup) screen.blurImage.getParent()).getChildAt(1)).getText().toString().equals("scribble"));
        tap(next);
        // Advances the main looper 600 ms so the move to the text side has finished before its
        // views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // the text side: its back and send buttons show next to the text field
        View send = (View) screen.sendImage.getParent();
        assertTrue(shown(screen.feedbackEditText) && touchable((View) screen.backImage.getParent()) && touchable(send));
        screen.feedbackEditText.setText("The map is empty");
        // Send is tapped through its parent, the touchable view.
        tap(send);
        AnalyticsTestSupport.await("feedback", () -> server.feedbacks().size() == 1);
        assertEquals("The map is empty", server.feedbacks().get(0).getJSONObject("feedinfo").getString("report"));
    }

    @Test
    public void threeShakesOpenShakeDialogWhoseStopEndsShakeToFeedback() throws Exception {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        android.app.AlertDialog dialog = shakeDialog();
        // Stop both closes the dialog and clears the "shake_to_feedback_new" flag.
        Button stop = findButton(dialog.getWindow().getDecorView(), app.getString(R.string.zanalytics_shake_stop));
        stop.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(PrefWrapper.getFlag("shake_to_feedback_new"));
    }

    /** Three shakes of the phone; the shake dialog they open, its click handlers attached. */
    private static android.app.AlertDialog shakeDialog() throws Exception {
        // Acceleration of 30 on x plus gravity on z, far above gravity alone, so each reading
        // counts as a shake.
        SensorEvent shake = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{30f, 0f, 9.8f}).build();
        // Three readings 520 ms apart, fed as three separate shakes rather than one.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                Thread.sleep(520);
            }
            ShakeForFeedbackEngine.shakeDetector.onSensorChanged(shake);
        }
        // The dialog the shakes opened is kept in ShakeForFeedbackEngine's static field.
        android.app.AlertDialog dialog = ShakeForFeedbackEngine.dialog;
        assertTrue(dialog.isShowing());
        // the dialog's binding attaches its click handlers on the next frame
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Depth-first search for a Button whose text matches exactly. It returns null when none
     * matches, so a wrong label fails the caller with a NullPointerException.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rateUsPromptAfterCriteriaFromServerAreMet() throws Exception {
        // The criteria were fetched during the engine start in set-up.
        assertTrue(ZRateUs.criteriaLoaded);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // First "join": one hit of the two needed, so no prompt yet.
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        assertNull(ShadowDialog.getLatestDialog());
        // An event with another name in the same group does not count toward the rule.
        ZAnalyticsEvents.trackEvent("other", "sessions", new HashMap<String, String>());
        assertNull(ShadowDialog.getLatestDialog());
        // Name and group differing only in case still match. This is the second hit, so the prompt
        // shows.
        ZAnalyticsEvents.trackEvent("JOIN", "Sessions", new HashMap<String, String>());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The number of times the prompt has shown is kept in preferences.
        assertEquals(1, PrefWrapper.getInt("times_dynamic_popup_shown"));
    }

    @Test
    public void rateUsShowsAgainOnlyAfterLaterTenDaysAndAtMostThreeTimes() throws Exception {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        // The second join meets the rule and the prompt shows once.
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        assertEquals(1, PrefWrapper.getInt("times_dynamic_popup_shown"));

        // answered (not LATER): never again
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        assertEquals(1, PrefWrapper.getInt("times_dynamic_popup_shown"));
        // LATER, but shown today
        PrefWrapper.putBooleanInPrefs(app, "is_dynamic_popup_cancelled", true, "JProxyHandsetId");
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        // The stored last-shown date is still today, so the prompt stays hidden.
        assertEquals(1, PrefWrapper.getInt("times_dynamic_popup_shown"));
        // LATER and ten days ago
        setLastShown(10);
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        // Ten days back is enough: the prompt shows a second time.
        assertEquals(2, PrefWrapper.getInt("times_dynamic_popup_shown"));
        // the third time is the last
        setLastShown(11);
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        // The third show; from here the count stays at 3.
        assertEquals(3, PrefWrapper.getInt("times_dynamic_popup_shown"));
        setLastShown(30);
        ZAnalyticsEvents.trackEvent("join", "sessions", new HashMap<String, String>());
        // Even thirty days later a fourth show is refused.
        assertEquals(3, PrefWrapper.getInt("times_dynamic_popup_shown"));
    }

    private void setLastShown(int daysAgo) {
        // The long multiplier keeps the arithmetic from overflowing: 30 * 86400000 is
        // 2,592,000,000, above int's 2,147,483,647. The date is stored to the day, as dd/MM/yyyy.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        PrefWrapper.putStringInPrefs(app, "dynamic_popup_last_shown_date", date, "JProxyHandsetId");
    }

    @Test
    public void installReferrerBecomesCampaignEvent() {
        // The referrer is URL-encoded; once decoded it reads
        // utm_source=newsletter&utm_medium=email.
        Intent referral = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnewsletter%26utm_medium%3Demail");
        new ZAnalyticsInstallReferrer().onReceive(app, referral);
        // The receiver queues one event named JAnalyticsCampaignData, with each referrer pair as a
        // custom property.
        assertEquals(1, EventProcessor.getEvents().size());
        Event event = EventProcessor.getEvents().get(0);
        assertEquals("JAnalyticsCampaignData", event.eventName);
        assertEquals("newsletter", event.customProps.get("utm_source"));
        assertEquals("email", event.customProps.get("utm_medium"));
    }

    /**
     * A context that returns itself as its application context and implements
     * InstallReferrerListener. A receiver that reaches the listener through the application
     * context therefore hands the parsed referrer to this object.
     */
    static class ListeningApp extends ContextWrapper implements InstallReferrerListener {
        HashMap<String, String> received;

        ListeningApp(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public void onReferrerReceived(HashMap<String, String> referrerData) {
            received = referrerData;
        }
    }

    @Test
    public void installReferrerReachesTheListeningApplication() {
        ListeningApp listening = new ListeningApp(app);
        new ZAnalyticsInstallReferrer().onReceive(listening, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnewsletter"));
        // The parsed referrer reached the listener, with the decoded utm_source value.
        assertEquals("newsletter", listening.received.get("utm_source"));
    }
}
