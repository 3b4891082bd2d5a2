package com.zoho.showtime.viewer_aar.activity.question;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.assertReads;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.chooseDarkTheme;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.backstage.StartApp;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChannelInfo;

/**
 * The questions' controls past the ask button, each reading its word on a 48dp target that a tap at its place works: the
 * questions screen's question filter in its bar, its new-questions notice (its Close) and the list of new questions it opens (Close), and the
 * projected question's Close and its Vote up and Vote down; the filter's words read on the bar, and a row reads its votes in either sort.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class QuestionControlsTest {

    @After
    public void leave() throws InterruptedException {
        ViewerRealtime.leave();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Someone else's question, as the realtime server relays it. */
    private static void asked(RealtimeServer realtime, String id, long time) throws Exception {
        asked(realtime, id, time, "someone-else", 1);
    }

    /** A question asked by who, in the presenter's action state, as the realtime server relays it. */
    private static void asked(RealtimeServer realtime, String id, long time, String who, int action) throws Exception {
        realtime.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("action", "update").put("data",
                new JSONObject().put("model", "question").put("question", new JSONObject().put("talkId", "t1").put("audienceQaSessionId", id)
                        .put("question", "Why " + id + "?").put("presentorAction", action).put("time", time).put("audienceInfoId", who))));
    }

    /** The views reading the word in any of the app's windows (the screen, a drop-down, a menu). */
    private static java.util.ArrayList<View> inWindows(String word, int flags) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String window : windows.getViewRootNames()) {
            windows.getRootView(window).findViewsWithText(found, word, flags);
        }
        return found;
    }

    /** The bar's question filter reads its choice: its words differ from the bar under them in luminance by 4.5:1 or more. */
    /** Someone else's question "Which slide?" projected by the presenter: its dialog, shown. */
    private static android.app.Dialog showProjectedQuestion(QuestionsCommentsActivity questions) {
        AudienceQuestion projected = new AudienceQuestion();
        projected.audienceQaSessionId = "q7";
        projected.audienceInfoId = "someone-else";
        projected.askedQuestion = "Which slide?";
        projected.presentorAction = 2;
        new QuestionDialog(questions, "t1").onNewAudienceQuestion(projected, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void filterWordsReadOnTheBar() throws Throwable {
        ViewerRealtime.join("t1");
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        QuestionsCommentsActivity questions = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertReads(questions.getWindow().getDecorView(), inWindows("All questions", View.FIND_VIEWS_WITH_TEXT).get(0));
    }

    /** In the dark theme, chosen in the settings, the projected question's Close reads on its white card (4.5:1 or more). */
    @Test
    public void projectedQuestionCloseReadsInTheDarkTheme() throws Throwable {
        chooseDarkTheme();
        ViewerRealtime.join("t1");
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        QuestionsCommentsActivity questions = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().visible().get();
        View card = showProjectedQuestion(questions).getWindow().getDecorView();
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        card.findViewsWithText(close, questions.getString(R.string.vs_close), View.FIND_VIEWS_WITH_TEXT);
        assertReads(card, close.get(0));
    }

    /** A question with two up-votes reads "2 votes" in its row, in the default sort and in "By votes" chosen from the bar's menu. */
    @Test
    public void rowReadsItsVotesInEitherSort() throws Throwable {
        RealtimeServer realtime = ViewerRealtime.join("t1");
        asked(realtime, "q1", 100, "someone-else", 3);
        for (String voter : new String[]{"v1", "v2"}) {
            realtime.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("action", "update").put("data",
                    new JSONObject().put("model", "vote").put("vote", new JSONObject().put("talkId", "t1").put("resourceId", "q1")
                            .put("voteId", "q1-" + voter).put("audienceTalkMappingId", voter).put("vote", 1))));
        }
        idleUntil(() -> ViewmoteDBContract.getInstance().getVotesCountForQuestion("q1").upVotes == 2);
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        QuestionsCommentsActivity questions = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().visible().get();
        android.widget.ListView shown = questions.findViewById(android.R.id.list);
        idleUntil(() -> shown.getChildCount() == 1);
        android.widget.TextView votes = shown.getChildAt(0).findViewById(R.id.question_vote_count_text);
        assertEquals("2 votes", votes.getText().toString());

        tap(inWindows("More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).get(0));
        tap(inWindows("Sort", View.FIND_VIEWS_WITH_TEXT).get(0));
        tap(inWindows("By votes", View.FIND_VIEWS_WITH_TEXT).get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ViewMoteUtil.INSTANCE.isSortByTimeEnabled());
        android.widget.TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("Questions sorted by votes, most votes first", toast.getText().toString());
        votes = shown.getChildAt(0).findViewById(R.id.question_vote_count_text);
        assertEquals("2 votes", votes.getText().toString());
    }

    /** A projected question with two down-votes from others: the viewer's first vote, up, reads 1 up and leaves the 2 down. */
    @Test
    public void firstUpVoteOnAProjectedQuestionKeepsTheDownVotes() throws Throwable {
        RealtimeServer realtime = ViewerRealtime.join("t1");
        asked(realtime, "q7", 100);
        for (String voter : new String[]{"v1", "v2"}) {
            realtime.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("action", "update").put("data",
                    new JSONObject().put("model", "vote").put("vote", new JSONObject().put("talkId", "t1").put("resourceId", "q7")
                            .put("voteId", "q7-" + voter).put("audienceTalkMappingId", voter).put("vote", 0))));
        }
        idleUntil(() -> ViewmoteDBContract.getInstance().getVotesCountForQuestion("q7").downVotes == 2);
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        android.app.Dialog dialog = showProjectedQuestion(Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().visible().get());
        tap(dialog.findViewById(R.id.upvote_layout));
        assertEquals("1", ((android.widget.TextView) dialog.findViewById(R.id.upvote_count_text)).getText().toString());
        assertEquals("2", ((android.widget.TextView) dialog.findViewById(R.id.downvote_count_text)).getText().toString());
    }

    /**
     * On a talk with no questions the list's line tells so; then "My questions", touched on its 48dp row of the bar's filter,
     * lists the viewer's own question and not the closed one someone else asked.
     */
    @Test
    public void myQuestionsFilterListsOnlyTheViewersOwn() throws Throwable {
        RealtimeServer realtime = ViewerRealtime.join("t1");
        ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId("me");
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        QuestionsCommentsActivity questions = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView none = questions.findViewById(R.id.no_questions_text);
        assertTrue(none.isShown() && named(none, questions.getString(R.string.no_questions_mine)));

        asked(realtime, "q1", 100, "someone-else", 3);
        asked(realtime, "q2", 200, "me", 1);
        idleUntil(() -> ViewmoteDBContract.getInstance().getAllConversations().getCount() == 2);
        tap(questions.findViewById(R.id.questions_spinner_action_bar_custom));
        java.util.ArrayList<View> rows = inWindows("My questions", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(rows.size() == 1 && touchable(rows.get(0)));
        tap(rows.get(0));
        android.widget.ListView shown = questions.findViewById(android.R.id.list);
        assertEquals(1, shown.getCount());
        android.database.Cursor only = (android.database.Cursor) shown.getItemAtPosition(0);
        assertEquals("me", only.getString(only.getColumnIndexOrThrow("audienceInfoId")));
    }

    @Test
    public void noticeListAndProjectedQuestionReadTheirWords() throws Throwable {
        RealtimeServer realtime = ViewerRealtime.join("t1");
        // a question from someone else comes while the viewer is away from the questions: the screen, opened, tells of it
        asked(realtime, "q1", 100);
        idleUntil(() -> ViewmoteDBContract.getInstance().getNewConversations().countNewQues > 0);
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        ActivityController<QuestionsCommentsActivity> screen = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup().visible();
        QuestionsCommentsActivity questions = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        View notice = questions.findViewById(R.id.new_questions_notication_layout);
        View close = notice.findViewById(R.id.close_btn);
        View news = notice.findViewById(R.id.new_questions_notication);
        String closeWord = questions.getString(R.string.vs_close);
        // the bar's question filter reads its choice on a 48dp target; the notice's Close reads its word on a 48dp target, and a tap on it
        // puts the notice away
        android.widget.Spinner filter = questions.findViewById(R.id.questions_spinner_action_bar_custom);
        assertTrue(touchable(filter) && named(filter, filter.getSelectedItem().toString()));
        assertTrue(touchable(news) && touchable(close) && named(close, closeWord));
        StartApp.savePng(questions.getWindow().getDecorView(), new File("target/vscreens-questions.png"));
        tap(close);
        idleUntil(() -> !notice.isShown());
        assertFalse(notice.isShown());

        // another one, seen on coming back: a tap on the notice lists the new questions, whose Close reads its word and closes the list
        asked(realtime, "q2", 200);
        idleUntil(() -> ViewmoteDBContract.getInstance().getNewConversations().countNewQues > 0);
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(touchable(news));
        tap(news);
        Intent list = shadowOf(questions).getNextStartedActivityForResult().intent;
        assertEquals(NewQuestionsListActivity.class.getName(), list.getComponent().getClassName());
        NewQuestionsListActivity newQuestions = Robolectric.buildActivity(NewQuestionsListActivity.class, list).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View listClose = newQuestions.findViewById(R.id.close_btn);
        assertTrue(touchable(listClose) && named(listClose, closeWord));
        tap(listClose);
        assertTrue(newQuestions.isFinishing());
        // back on the questions, the list holds them both: its "No questions" line does not show
        shadowOf(questions).receiveResult(list, shadowOf(newQuestions).getResultCode(), null);
        android.widget.ListView shown = questions.findViewById(android.R.id.list);
        idleUntil(() -> shown.getCount() == 2);
        assertTrue(shown.getCount() == 2 && !questions.findViewById(R.id.no_questions_text).isShown());

        // the projected question: Close, Vote up and Vote down read their words on 48dp targets; a tap on Close closes it
        android.app.Dialog dialog = showProjectedQuestion(questions);
        View up = dialog.findViewById(R.id.upvote_layout);
        View down = dialog.findViewById(R.id.downvote_layout);
        View dialogClose = dialog.findViewById(R.id.close_btn);
        assertTrue(named(up, questions.getString(R.string.vs_vote_up)) && named(down, questions.getString(R.string.vs_vote_down))
                && named(dialogClose, closeWord) && touchable(up) && touchable(down) && touchable(dialogClose));
        StartApp.savePng(dialog.getWindow().getDecorView(), new File("target/vscreens-projected-question.png"));
        tap(dialogClose);
        assertFalse(dialog.isShowing());
    }
}
