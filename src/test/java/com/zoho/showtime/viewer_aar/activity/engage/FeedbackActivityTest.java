package com.zoho.showtime.viewer_aar.activity.engage;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.apart;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * V15: after the talk, the rating and text are sent to the server and a guest of an unregistered
 * talk goes on to leave a name and e-mail, typed on the keyboard, which reach the talk's audience
 * record before the thanks; over the realtime connection the server's answer leads a signed-in
 * viewer to the thank-you screen. The rating bar shows its five stars, a touch on the last giving
 * five; each screen's Send reads its word and sends by a touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class FeedbackActivityTest {

    private RealtimeServer realtime;

    @After
    public void leave() throws InterruptedException {
        if (realtime != null) {
            ViewerRealtime.leave();
        }
    }

    private static Intent nextScreen(Activity screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    /** The screen's Send item in its bar, which reads its word on a 48dp target. */
    private static View send(android.app.Activity screen) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.menu_action_send), View.FIND_VIEWS_WITH_TEXT);
        View send = found.get(0);
        assertTrue(named(send, screen.getString(R.string.menu_action_send)) && touchable(send));
        return send;
    }

    private static FeedbackActivity rate(int stars, String text) {
        Intent exit = new Intent().putExtra("talk_id_intent", "t1");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, exit).setup().get();
        ((RatingBar) feedback.findViewById(R.id.presentation_rating_bar)).setRating(stars);
        ((TextView) feedback.findViewById(R.id.feedback_suggestions_edit)).setText(text);
        tap(send(feedback));
        return feedback;
    }

    @Test
    public void realtimeRatingReachesTheServerAndThanksFollow() throws Throwable {
        realtime = ViewerRealtime.join("t1");
        FeedbackActivity feedback = rate(5, "Great");

        JSONObject sent = ViewerRealtime.request(realtime, "/ratings");
        assertTrue(sent.getString("o"), sent.getString("o").endsWith("talkId=t1"));
        JSONObject rating = new JSONObject(sent.get("d").toString()).getJSONObject("rating");
        assertEquals("Great", rating.getString("feedback"));
        assertEquals("5", rating.getString("rating"));
        assertEquals(ThankYouActivity.class.getName(), nextScreen(feedback).getComponent().getClassName());
    }

    /** A touch on the field, which brings up the keyboard, and the text typed on it. */
    private static void type(TextView field, String text) {
        tap(field);
        InputMethodManager keyboard = field.getContext().getSystemService(InputMethodManager.class);
        assertTrue(field.isFocused() && shadowOf(keyboard).isSoftInputVisible());
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
    }

    @Test
    public void ratingIsSentAndTheGuestLeavesANameAndEmail() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        // the guest's audience record in the talk
        ViewMoteUtil.saveAudienceTalkMappingId("aud-7");
        server.put("/api/v4/viewer/z1/audiences/aud-7", "{\"audience\":{\"id\":7,\"audienceTalkMappingId\":\"aud-7\"}}");

        FeedbackActivity feedback = rate(4, "Clear talk");
        Intent next = nextScreen(feedback);
        String kept = server.document("/api/v4/viewer/z1/ratings");
        assertTrue(kept, kept.contains("\"talkId\":\"t1\"") && kept.contains("\"feedback\":\"Clear talk\"")
                && kept.contains("\"rating\":\"4\""));
        assertNotNull(next);
        assertEquals(AddEmailActivity.class.getName(), next.getComponent().getClassName());

        AddEmailActivity addEmail = Robolectric.buildActivity(AddEmailActivity.class, next).setup().get();
        TextView name = addEmail.findViewById(R.id.text_user_name);
        TextView email = addEmail.findViewById(R.id.text_user_email);
        assertTrue(touchable(name) && touchable(email) && apart(addEmail.findViewById(R.id.say_hello_to_presenter_text), name, email,
                addEmail.findViewById(R.id.skip_feedback_btn)));
        type(name, "Bodil");
        type(email, "bodil@example.com");
        tap(send(addEmail));
        assertEquals(ThankYouActivity.class.getName(), nextScreen(addEmail).getComponent().getClassName());
        String record = server.document("/api/v4/viewer/z1/audiences/aud-7");
        assertTrue(record, record.contains("\"name\":\"Bodil\"") && record.contains("\"email\":\"bodil@example.com\""));
    }

    @Test
    public void fiveStarsShowAndTheLastRatesFive() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent().putExtra("talk_id_intent", "t1")).setup().get();
        RatingBar stars = feedback.findViewById(R.id.presentation_rating_bar);
        int shownWidth = stars.getWidth();
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); // the width its five stars take
        assertEquals(stars.getMeasuredWidth(), shownWidth);
        assertTrue(touchable(stars));

        tap(stars, 0.95f);
        assertEquals(5f, stars.getRating(), 0f);
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.skip_feedback_btn).getVisibility());
    }
}
