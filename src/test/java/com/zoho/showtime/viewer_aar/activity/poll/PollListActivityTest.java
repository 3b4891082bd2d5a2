package com.zoho.showtime.viewer_aar.activity.poll;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.above;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.assertReads;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.bringIntoView;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.chooseDarkTheme;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainLooperWaitKt.idleUntil;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.JsonConverter;

/**
 * The polls the presenter starts are listed on the live talk's poll list; a poll opened from it
 * is answered, the answer reaches the realtime server, and the server's result moves it to the answered list;
 * the pop-up, answered by touches, closes once the server has the answer, and shows the votes once the results are out;
 * a poll opened on its own screen shows its options to pick.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class PollListActivityTest {

    /** The poll list a test opened with openList, closed after it so it no longer takes the realtime server's answers. */
    private org.robolectric.android.controller.ActivityController<PollListActivity> opened;

    @After
    public void leave() throws InterruptedException {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        ViewerRealtime.leave();
        ViewMoteUtil.INSTANCE.setAllPollsResponse(null);
        ViewMoteUtil.INSTANCE.setConductedPollResponse(null);
        ViewMoteUtil.INSTANCE.setMyPollResponse(null);
    }

    /** The presenter starts a multiple-choice poll: its message (with the options) reaches the viewer's collaboration handler. */
    private static void startPoll(String pollId, long time) {
        pollAction(pollId, time, 1);
    }

    /** The presenter's poll message with its action: 1 opens the poll, 2 shows its results. */
    private static void pollAction(String pollId, long time, int actionType) {
        pollAction(pollId, time, actionType, "\"type\":1},\"pollOptions\":[{\"pollOptionId\":\"" + pollId + "-a\",\"pollId\":\"" + pollId + "\",\"optionText\":\"Yes\"},"
                + "{\"pollOptionId\":\"" + pollId + "-b\",\"pollId\":\"" + pollId + "\",\"optionText\":\"No\"}],");
    }

    /** A text poll (answers of up to 20 characters), for pollAction's kind. */
    private static final String TEXT_POLL = "\"type\":3,\"singleTextboxLength\":20},\"pollOptions\":[],";

    /** The same for a poll of the kind given: its type and the rest of the poll, then its options if it has any. */
    private static void pollAction(String pollId, long time, int actionType, String kind) {
        Object message = JsonConverter.parseJson("{\"data\":{\"model\":\"poll\",\"poll\":{\"pollId\":\"" + pollId + "\",\"talkId\":\"t1\",\"question\":\"Ready?\"," + kind
                + "\"pollRuntimeDetails\":{\"pollId\":\"" + pollId + "\",\"talkId\":\"t1\",\"actionType\":" + actionType + ",\"time\":" + time + "}}}");
        new PEXUtility.PieCollaborationHandler().onMessage("t1", "presenter", null, null, message,
                null, null, null, false, null, null, null, null);
    }

    private static ListView list(PollListActivity polls) {
        shadowOf(Looper.getMainLooper()).idle();
        return polls.findViewById(android.R.id.list);
    }

    /** Whether a result row shows the viewer's own-choice marker (one of its two copies) inside the window. */
    private static boolean marked(View row) {
        for (int id : new int[]{R.id.my_option_view, R.id.overwritten_my_option_view}) {
            View marker = row.findViewById(id);
            if (marker.getVisibility() == View.VISIBLE && shown(marker)) {
                return true;
            }
        }
        return false;
    }

    /** The colour a star bar draws at the middle height of its star (its index), at the fraction across of the star's width. */
    private static int drawn(View bar, int star, float across) {
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) bar).getChildAt(1);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(row.getWidth(), row.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        row.draw(new android.graphics.Canvas(shot));
        View art = ((android.view.ViewGroup) row.getChildAt(star)).getChildAt(0);
        View frame = row.getChildAt(star);
        return shot.getPixel(frame.getLeft() + art.getLeft() + (int) (across * art.getWidth()), frame.getTop() + art.getTop() + art.getHeight() / 2);
    }

    /** The luminance contrast of two colours, 1 to 21. */
    private static double contrast(int a, int b) {
        float light = Math.max(android.graphics.Color.luminance(a), android.graphics.Color.luminance(b));
        float dark = Math.min(android.graphics.Color.luminance(a), android.graphics.Color.luminance(b));
        return (light + 0.05) / (dark + 0.05);
    }

    /** The talk's poll list opened, the one opened before closed. */
    private PollListActivity openList() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        opened = Robolectric.buildActivity(PollListActivity.class, new Intent().putExtra("talk_id_intent", "t1")).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    /** The text reading just the word that shows inside the screen's window. */
    private static View words(View screen, String word) {
        java.util.ArrayList<View> texts = new java.util.ArrayList<>();
        screen.findViewsWithText(texts, word, View.FIND_VIEWS_WITH_TEXT);
        for (View text : texts) {
            if (word.contentEquals(((TextView) text).getText()) && shown(text)) {
                return text;
            }
        }
        throw new AssertionError("no \"" + word + "\" on the screen");
    }

    /** The poll list's tab words read on the tab bar (4.5:1 or more), in the light theme and in the dark one chosen in the settings. */
    @Test
    public void tabWordsReadOnTheBarInBothThemes() throws Throwable {
        ViewerRealtime.join("t1");
        for (boolean dark : new boolean[]{false, true}) {
            if (dark) {
                chooseDarkTheme();
            }
            View screen = openList().getWindow().getDecorView();
            assertReads(screen, words(screen, "Unanswered"));
            assertReads(screen, words(screen, "Answered"));
        }
    }

    /** A talk with no polls yet: the unanswered tab, and the answered one once touched, each shows its line saying so below the tabs, readable. */
    @Test
    public void emptyTabsSayTheyHaveNoPolls() throws Throwable {
        ViewerRealtime.join("t1");
        PollListActivity polls = openList();
        View screen = polls.getWindow().getDecorView();
        View line = words(screen, polls.getString(R.string.no_unanswered_polls));
        assertTrue(above(words(screen, "Unanswered"), line));
        assertReads(screen, line);
        tap(words(screen, "Answered"));
        // the pager's page slides in as the screen draws its frames
        com.zoho.backstage.StartApp.drawFrames(screen, 2, Duration.ofSeconds(1));
        line = words(screen, polls.getString(R.string.no_answered_polls));
        assertTrue(above(words(screen, "Answered"), line));
        assertReads(screen, line);
    }

    @Test
    public void conductedPollIsListedAnsweredAndSent() throws Throwable {
        RealtimeServer realtime = ViewerRealtime.join("t1");
        startPoll("p1", 1000);
        startPoll("p2", 2000);

        Intent open = new Intent().putExtra("talk_id_intent", "t1");
        PollListActivity polls = Robolectric.buildActivity(PollListActivity.class, open).setup().get();
        ListView unanswered = list(polls);
        assertEquals(2, unanswered.getAdapter().getCount());
        View first = unanswered.getChildAt(0);
        assertTrue(shown(first));

        unanswered.performItemClick(first, 0, 0);
        Intent dialogIntent = shadowOf(polls).getNextStartedActivity();
        PollDialogActivity dialog = Robolectric.buildActivity(PollDialogActivity.class, dialogIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView options = dialog.findViewById(R.id.poll_options_list);
        View yes = options.getChildAt(0);
        View submit = dialog.findViewById(R.id.action_poll_submit);
        assertTrue(shown(dialog.findViewById(R.id.poll_question_text)) && touchable(yes) && touchable(options.getChildAt(1)));
        assertTrue(yes.getBottom() <= options.getChildAt(1).getTop());
        assertTrue(touchable(submit) && touchable(dialog.findViewById(R.id.close_btn)) && named(dialog.findViewById(R.id.close_btn), dialog.getString(R.string.vs_close)));
        // a multiple-choice poll shows no star bar or text box of the other poll types
        assertFalse(shown(dialog.findViewById(R.id.poll_rating_bar)) || shown(dialog.findViewById(R.id.poll_text_answer_edit)));
        tap(yes);
        tap(submit);

        JSONObject answer = new JSONObject(ViewerRealtime.request(realtime, "/pollresults").get("d").toString()).getJSONObject("pollResult");
        String pollId = answer.getString("pollId");
        assertEquals("t1", answer.getString("talkId"));
        assertEquals(pollId + "-a", answer.getString("response"));
        for (int i = 0; i < 100 && ViewMoteUtil.INSTANCE.getAnsweredPolls().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(pollId, ViewMoteUtil.INSTANCE.getAnsweredPolls().get(0).pollId);
        assertEquals("pollresult1", ViewMoteUtil.INSTANCE.getMyPollResponse(pollId).pollResultId);
        // the answer taken, the pop-up of the open poll closes by itself
        assertTrue(dialog.isFinishing());

        // the presenter shows the results: the answered poll's pop-up lists each option's share, the viewer's own marked
        pollAction(pollId, 3000, 2);
        dialog = Robolectric.buildActivity(PollDialogActivity.class, dialogIntent.putExtra("poll_answered_tab_intent", true)).setup().get();
        options = dialog.findViewById(R.id.poll_options_list);
        for (int i = 0; i < 100 && !"(1 vote)".equals(((TextView) dialog.findViewById(R.id.poll_result_btn)).getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView percent = options.getChildAt(0).findViewById(R.id.option_percent_text);
        assertEquals("100%", percent.getText().toString());
        assertTrue(shown(percent) && shown(options.getChildAt(1).findViewById(R.id.option_percent_text)));
        assertTrue(shown(options.getChildAt(0).findViewById(R.id.pollOptionProgressBar)));
        assertTrue(marked(options.getChildAt(0)) && !marked(options.getChildAt(1)));
        // a tap on the results' Close closes the pop-up
        tap(dialog.findViewById(R.id.close_btn));
        assertTrue(dialog.isFinishing());
    }

    /** The talk's poll list (PollsFragment) opens a multiple-choice poll on its own screen: the options show below its bar, apart, and a touch picks one. */
    @Test
    public void pollDetailsShowItsOptionsToPick() throws Throwable {
        ViewerRealtime.join("t1");
        startPoll("p3", 1000);
        Intent open = new Intent().putExtra("talk_id_intent", "t1").putExtra("poll_answered_tab_intent", false).putExtra("poll_id_intent", "p3");
        PollDetailsActivity details = Robolectric.buildActivity(PollDetailsActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView options = details.findViewById(R.id.poll_options_list);
        TextView yes = (TextView) options.getChildAt(0);
        assertTrue(shown(details.findViewById(R.id.poll_question_text)) && touchable(yes) && touchable(options.getChildAt(1)));
        assertTrue(yes.getBottom() <= options.getChildAt(1).getTop());
        tap(yes);
        yes = (TextView) options.getChildAt(0);
        assertEquals(details.getResources().getColor(R.color.white), yes.getCurrentTextColor());
    }

    /** In the dark theme, chosen in the settings, the Close of a poll opened from the list reads on the pop-up's white card (4.5:1 or more). */
    @Test
    public void pollPopUpCloseReadsInTheDarkTheme() throws Throwable {
        chooseDarkTheme();
        ViewerRealtime.join("t1");
        startPoll("p4", 1000);
        PollListActivity polls = Robolectric.buildActivity(PollListActivity.class, new Intent().putExtra("talk_id_intent", "t1")).setup().visible().get();
        tap(list(polls).getChildAt(0));
        PollDialogActivity dialog = Robolectric.buildActivity(PollDialogActivity.class, shadowOf(polls).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View card = dialog.getWindow().getDecorView();
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        card.findViewsWithText(close, dialog.getString(R.string.vs_close), View.FIND_VIEWS_WITH_TEXT);
        assertReads(card, close.get(0));
    }

    /** A text poll touched on the list: a blank answer is refused, a typed one is sent and the pop-up closes; its published results show the answer. */
    @Test
    public void textPollIsAnsweredAndItsAnswerShownInTheResults() throws Throwable {
        // the viewer joined as the audience member 41, as the join screen keeps it
        RealtimeServer realtime = ViewerRealtime.join("t1", "41");
        ViewMoteUtil.saveAudienceTalkMappingId("41");
        pollAction("p5", 1000, 1, TEXT_POLL);
        PollListActivity polls = Robolectric.buildActivity(PollListActivity.class, new Intent().putExtra("talk_id_intent", "t1")).setup().visible().get();
        tap(list(polls).getChildAt(0));
        Intent dialogIntent = shadowOf(polls).getNextStartedActivity();
        PollDialogActivity dialog = Robolectric.buildActivity(PollDialogActivity.class, dialogIntent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView field = dialog.findViewById(R.id.poll_text_answer_edit);
        View submit = dialog.findViewById(R.id.action_poll_submit);
        assertTrue(shown(dialog.findViewById(R.id.poll_question_text)) && touchable(field) && touchable(submit) && named(dialog.findViewById(R.id.close_btn), dialog.getString(R.string.vs_close)));
        type(field, "  ");
        tap(submit);
        assertEquals(dialog.getString(R.string.poll_provide_answer_alert), ((TextView) dialog.findViewById(R.id.alert_status_text)).getText().toString());
        // the keyboard's backspace, twice
        field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(2, 0);
        type(field, "Because");
        tap(submit);
        assertEquals("Because", new JSONObject(ViewerRealtime.request(realtime, "/pollresults").get("d").toString()).getJSONObject("pollResult").getString("response"));
        idleUntil(5, dialog::isFinishing);
        assertTrue(dialog.isFinishing());

        pollAction("p5", 3000, 2, TEXT_POLL);
        PollDialogActivity results = Robolectric.buildActivity(PollDialogActivity.class, dialogIntent.putExtra("poll_answered_tab_intent", true)).setup().visible().get();
        ListView answers = results.findViewById(R.id.poll_options_list);
        for (int i = 0; i < 100 && answers.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TextView answer = answers.getChildAt(0).findViewById(R.id.asked_poll_answer);
        assertEquals("Because", answer.getText().toString());
        // the viewer's own answer is marked
        assertTrue(shown(answer) && shown(answers.getChildAt(0).findViewById(R.id.my_option_view)));
        // closed, the pop-up no longer takes the presenter's polls
        tap(results.findViewById(R.id.close_btn));
    }

    /**
     * A 3-star poll (the 5-star pop-up) and a 10-star one (its row scrolled sideways) touched on the list: the last
     * star, a 48dp target brought whole onto the card as a swipe would, touched at its place and SUBMIT send the
     * rating and close the pop-up; the 3-star poll's published results show the mean and a row a star count, the
     * viewer's own marked.
     */
    @Test
    public void starPollsAreRatedByATouchAndShowTheirResults() throws Throwable {
        RealtimeServer realtime = ViewerRealtime.join("t1");
        for (int stars : new int[]{10, 3}) {
            pollAction("s" + stars, stars, 1, "\"type\":2,\"noOfStars\":" + stars + ",\"minLabel\":\"Poor\",\"maxLabel\":\"Great\"},");
            PollListActivity polls = Robolectric.buildActivity(PollListActivity.class, new Intent().putExtra("talk_id_intent", "t1")).setup().visible().get();
            tap(list(polls).getChildAt(0));
            PollDialogActivity dialog = Robolectric.buildActivity(PollDialogActivity.class, shadowOf(polls).getNextStartedActivity()).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(R.id.poll_rating_bar)).getChildAt(1);
            bringIntoView(row.getChildAt(stars - 1));
            View star = ((android.view.ViewGroup) row.getChildAt(stars - 1)).getChildAt(0);
            android.graphics.Rect whole = new android.graphics.Rect();
            assertTrue(star.getGlobalVisibleRect(whole) && whole.width() == star.getWidth() && whole.height() == star.getHeight());
            View submit = dialog.findViewById(R.id.action_poll_submit);
            assertTrue(touchable(submit) && touchable(row.getChildAt(stars - 1)));
            // a touch on the star before the last: it and those before it show in one colour, the last in another that reads apart
            tap(row.getChildAt(stars - 2));
            View bar = dialog.findViewById(R.id.poll_rating_bar);
            int chosen = drawn(bar, stars - 3, 0.5f), other = drawn(bar, stars - 1, 0.5f);
            assertTrue(drawn(bar, 0, 0.5f) == chosen && drawn(bar, stars - 2, 0.5f) == chosen && contrast(chosen, other) >= 3);
            // a look at them, a second, before the next touch (sooner, the bar takes it for a double tap)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tap(((android.view.ViewGroup) ((android.view.ViewGroup) bar).getChildAt(1)).getChildAt(stars - 1));
            tap(submit);
            idleUntil(5, dialog::isFinishing);
            assertTrue(dialog.isFinishing());
            JSONObject answer = new JSONObject(ViewerRealtime.request(realtime, "/pollresults").get("d").toString()).getJSONObject("pollResult");
            assertEquals("s" + stars, answer.getString("pollId"));
            assertEquals(String.valueOf(stars), answer.getString("response"));
        }

        pollAction("s3", 4000, 2, "\"type\":2,\"noOfStars\":3},");
        PollDialogActivity dialog = Robolectric.buildActivity(PollDialogActivity.class, new Intent().putExtra("talk_id_intent", "t1")
                .putExtra(PollDialogActivity.POLL_ID_INTENT, "s3").putExtra("poll_answered_tab_intent", true)).setup().visible().get();
        for (int i = 0; i < 100 && !"1 vote".equals(((TextView) dialog.findViewById(R.id.poll_result_btn)).getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3.0", ((TextView) dialog.findViewById(R.id.my_rating_value)).getText().toString());
        assertTrue(shown(dialog.findViewById(R.id.my_poll_rating_bar)));
        // four more audience members rate 2, 3, 3 and 3: the mean shown, 2.8, fills two stars and most of the third
        int[] others = {2, 3, 3, 3};
        for (int i = 0; i < others.length; i++) {
            new PEXUtility.PieCollaborationHandler().onMessage("t1", "presenter", null, null, JsonConverter.parseJson("{\"data\":{\"model\":\"pollResult\",\"pollResult\":{\"pollResultId\":\"r" + i
                    + "\",\"pollId\":\"s3\",\"talkId\":\"t1\",\"audienceInfoId\":\"a" + i + "\",\"response\":\"" + others[i] + "\"}}}"), null, null, null, false, null, null, null, null);
        }
        idleUntil(5, () -> "2.8".contentEquals(((TextView) dialog.findViewById(R.id.my_rating_value)).getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View mean = dialog.findViewById(R.id.my_poll_rating_bar);
        int full = drawn(mean, 0, 0.5f);
        assertTrue(drawn(mean, 1, 0.5f) == full && drawn(mean, 2, 0.3f) == full && drawn(mean, 2, 0.7f) == full && drawn(mean, 2, 0.9f) != full);
        ListView rows = dialog.findViewById(R.id.poll_options_list);
        assertEquals(3, rows.getChildCount());
        assertEquals("3 stars", ((TextView) rows.getChildAt(0).findViewById(R.id.option_percent_text)).getText().toString());
        assertTrue(shown(rows.getChildAt(2).findViewById(R.id.option_percent_text)) && shown(rows.getChildAt(0).findViewById(R.id.pollOptionProgressBar)));
        assertTrue(marked(rows.getChildAt(0)) && !marked(rows.getChildAt(1)));
        tap(dialog.findViewById(R.id.close_btn));
    }
}
