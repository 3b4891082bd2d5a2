package com.zoho.showtime.viewer_aar.activity.engage;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.above;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.apart;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After the talk, the rating and text are sent to the server and a guest of an unregistered
 * talk goes on to leave a name (a space in it kept; spaces alone refused) and e-mail, typed key by
 * key, which reach the talk's audience record before the thanks, which list the talk's presenters and
 * close by their Close; over the realtime connection the server's answer leads a signed-in viewer to
 * the thank-you screen. The rating bar shows its five stars, a touch on the last giving
 * five; each screen's Send reads its word and sends by a touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class FeedbackActivityTest {

    /**
     * Null unless a test joins, so leave() calls ViewerRealtime.leave only after a join.
     */
    private RealtimeServer realtime;

    @After
    public void leave() throws InterruptedException {
        // The presenter info sits on a singleton, so clearing it keeps one test's presenters out
        // of the next.
        TalkDetails.INSTANCE.audiencePresenterInfo = null;
        if (realtime != null) {
            ViewerRealtime.leave();
        }
    }

    /**
     * Up to 100 rounds, each sleeping 50 ms, idling the main looper and checking for a started
     * activity; the result is null after about five seconds if none started, so a caller that
     * dereferences it fails with a NullPointerException rather than an assertion.
     */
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
    public static View send(android.app.Activity screen) {
        // Searches the whole window for views that show the send word; get(0) throws if none
        // matches, and only the first match is used when there are several.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.menu_action_send), View.FIND_VIEWS_WITH_TEXT);
        View send = found.get(0);
        assertTrue(named(send, screen.getString(R.string.menu_action_send)) && touchable(send));
        return send;
    }

    private static FeedbackActivity rate(int stars, String text) {
        // The talk id travels under this extra key and is expected back as talkId=t1 in what the
        // screen sends.
        Intent exit = new Intent().putExtra("talk_id_intent", "t1");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, exit).setup().get();
        ((RatingBar) feedback.findViewById(R.id.presentation_rating_bar)).setRating(stars);
        ((TextView) feedback.findViewById(R.id.feedback_suggestions_edit)).setText(text);
        // Send is tapped before returning, so callers only check what followed.
        tap(send(feedback));
        return feedback;
    }

    @Test
    public void realtimeRatingReachesTheServerAndThanksFollow() throws Throwable {
        realtime = ViewerRealtime.join("t1");
        FeedbackActivity feedback = rate(5, "Great");

        JSONObject sent = ViewerRealtime.request(realtime, "/ratings");
        // "o" holds the request path, and the failure message shows that path; it must end with
        // the talk's query.
        assertTrue(sent.getString("o"), sent.getString("o").endsWith("talkId=t1"));
        JSONObject rating = new JSONObject(sent.get("d").toString()).getJSONObject("rating");
        assertEquals("Great", rating.getString("feedback"));
        // The rating is compared as the string "5", so it is expected to go out as text, not as a
        // number.
        assertEquals("5", rating.getString("rating"));
        assertEquals(ThankYouActivity.class.getName(), nextScreen(feedback).getComponent().getClassName());
    }

    @Test
    public void ratingIsSentTheGuestLeavesANameAndThanksListThePresenters() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.startWithGuest();

        FeedbackActivity feedback = rate(4, "Clear talk");
        Intent next = nextScreen(feedback);
        // contains() works on the stored JSON text, so the checks ignore field order but require
        // no spaces after the colons.
        String kept = server.document("/api/v4/viewer/z1/ratings");
        assertTrue(kept, kept.contains("\"talkId\":\"t1\"") && kept.contains("\"feedback\":\"Clear talk\"")
                && kept.contains("\"rating\":\"4\""));
        assertNotNull(next);
        assertEquals(AddEmailActivity.class.getName(), next.getComponent().getClassName());

        AddEmailActivity addEmail = Robolectric.buildActivity(AddEmailActivity.class, next).setup().get();
        TextView name = addEmail.findViewById(R.id.text_user_name);
        TextView email = addEmail.findViewById(R.id.text_user_email);
        // apart() passes only if the greeting, both fields and the skip button each show with some
        // size and no two visible rectangles intersect.
        assertTrue(touchable(name) && touchable(email) && apart(addEmail.findViewById(R.id.say_hello_to_presenter_text), name, email,
                addEmail.findViewById(R.id.skip_feedback_btn)));
        // a name of spaces alone, with no e-mail, is refused and the screen stays
        type(name, "  ");
        tap(send(addEmail));
        // No started activity means the name of spaces was refused and the screen stayed.
        assertNull(shadowOf(addEmail).getNextStartedActivity());
        // type() taps the field and fails unless it is focused with the soft keyboard up, then
        // commits the text one character at a time, including the inner space that must be kept.
        type(name, "Bo Lind");
        type(email, "bo@example.com");
        tap(send(addEmail));
        Intent thanks = nextScreen(addEmail);
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        String record = server.document(LocalViewerServer.GUEST_RECORD);
        assertTrue(record, record.contains("\"name\":\"Bo Lind\"") && record.contains("\"email\":\"bo@example.com\""));

        // the thanks list the talk's presenters side by side, more than the width holds scrolling, and Close closes
        AudiencePresenterInfo talk = new AudiencePresenterInfo();
        talk.presenters = new ArrayList<>();
        talk.presenterSettings = new ArrayList<>();
        // Eight presenters, p1 to p8, each with a setting of the same id and the display name
        // "Presenter i", so the first row should read "Presenter 1".
        for (int i = 1; i <= 8; i++) {
            Presenter presenter = new Presenter();
            presenter.id = "p" + i;
            presenter.zuid = String.valueOf(i);
            PresenterSetting setting = new PresenterSetting();
            setting.id = presenter.id;
            setting.displayName = "Presenter " + i;
            talk.presenters.add(presenter);
            talk.presenterSettings.add(setting);
        }
        // Set before the thank-you screen is built and the looper idled, so its list sees these
        // eight.
        TalkDetails.INSTANCE.audiencePresenterInfo = talk;
        ThankYouActivity thankYou = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView presenters = thankYou.findViewById(R.id.presenterRecyclerView);
        TextView first = presenters.getChildAt(0).findViewById(R.id.presenterNameTextView);
        assertEquals("Presenter 1", first.getText().toString());
        // canScrollHorizontally(1) is true only when content runs past the right edge, so the
        // eight rows are wider than the list.
        assertTrue(shown(first) && presenters.canScrollHorizontally(1) && above(thankYou.findViewById(R.id.text_thanks_from_presenter), presenters));
        View close = thankYou.findViewById(R.id.thanks_close_btn);
        assertTrue(named(close, thankYou.getString(R.string.thanks_close)) && touchable(close) && above(presenters, close));
        tap(close);
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void fiveStarsShowAndTheLastRatesFive() {
        // Built directly rather than through rate(), since nothing is sent here.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent().putExtra("talk_id_intent", "t1")).setup().get();
        RatingBar stars = feedback.findViewById(R.id.presentation_rating_bar);
        // The laid-out width is saved first; measuring with UNSPECIFIED specs gives the width the
        // five stars take unconstrained, so equality shows the bar is neither stretched nor cut.
        int shownWidth = stars.getWidth();
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); // the width its five stars take
        assertEquals(stars.getMeasuredWidth(), shownWidth);
        assertTrue(touchable(stars));

        // x = left + 0.95 × width, which lies in the last fifth of the bar, the part the fifth
        // star covers when the five share the width equally.
        tap(stars, 0.95f);
        assertEquals(5f, stars.getRating(), 0f);
        // INVISIBLE, not GONE: after rating, the skip button is hidden but still keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.skip_feedback_btn).getVisibility());
    }

    /** A talk of twenty presenters: the thanks list holds all twenty, not only the last few. */
    @Test
    public void thanksListEveryPresenterOfALargeTalk() {
        AudiencePresenterInfo talk = new AudiencePresenterInfo();
        talk.presenters = new ArrayList<>();
        talk.presenterSettings = new ArrayList<>();
        // Twenty presenters with ids only and no names; only the count is checked.
        for (int i = 1; i <= 20; i++) {
            Presenter presenter = new Presenter();
            presenter.id = "p" + i;
            PresenterSetting setting = new PresenterSetting();
            setting.id = presenter.id;
            talk.presenters.add(presenter);
            talk.presenterSettings.add(setting);
        }
        TalkDetails.INSTANCE.audiencePresenterInfo = talk;
        // Built with no intent, since only the presenter list is read.
        ThankYouActivity thankYou = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView presenters = thankYou.findViewById(R.id.presenterRecyclerView);
        // The adapter's count is checked rather than the children, because the RecyclerView lays
        // out only the rows that fit.
        assertEquals(20, presenters.getAdapter().getItemCount());
    }
}
