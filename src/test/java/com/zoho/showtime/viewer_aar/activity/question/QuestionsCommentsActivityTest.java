package com.zoho.showtime.viewer_aar.activity.question;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainLooperWaitKt.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The live talk's questions screen (opened again, it still shows its list) asks a question,
 * and the question the presenter projects takes the viewer's vote; both reach the realtime server,
 * and the guest's name typed key by key with the question reaches the viewer server, its space kept.
 * The ask button reads its word; the ask screen's name, Clear and question box and the projected question's close and vote targets show apart and can be touched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class QuestionsCommentsActivityTest {

    @After
    public void leave() throws InterruptedException {
        ViewerRealtime.leave();
    }

    private static ActivityController<QuestionsCommentsActivity> open() {
        Intent intent = new Intent().putExtra(QuestionsFragment.QUESTIONS_ARGUMENT_TALK_ID, "t1");
        ActivityController<QuestionsCommentsActivity> questions = Robolectric.buildActivity(QuestionsCommentsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return questions;
    }

    @Test
    public void askedQuestionAndVoteReachTheServer() throws Throwable {
        open().destroy();
        RealtimeServer realtime = ViewerRealtime.join("t1");
        QuestionsCommentsActivity questions = open().get();
        assertNotNull(questions.findViewById(android.R.id.list));

        // the ask button reads its word on a 48dp target, which a touch opens the ask screen from
        android.view.View askButton = questions.findViewById(R.id.ask_ques_btn);
        assertTrue(named(askButton, questions.getString(R.string.ask_question_screen)) && touchable(askButton));
        tap(askButton);
        Intent ask = shadowOf(questions).getNextStartedActivityForResult().intent;
        AskQuestionActivity asking = Robolectric.buildActivity(AskQuestionActivity.class, ask).setup().get();
        // a guest's name field shows its 48dp Clear once it has a name, which a touch empties
        TextView name = asking.findViewById(R.id.display_name_edit);
        name.setText("Ann");
        assertTrue(touchable(name) && touchable(asking.findViewById(R.id.clear_button)));
        tap(asking.findViewById(R.id.clear_button));
        assertEquals("", name.getText().toString());
        TextView question = asking.findViewById(R.id.ask_question_edit);
        assertTrue(shown(question) && shown(asking.findViewById(R.id.ask_ques_count_text)) && name.getBottom() <= question.getTop());
        question.setText("Why now?");
        // the name typed key by key keeps its space up to the guest's audience record
        ViewerServerStandIn server = LocalViewerServer.startWithGuest();
        type(name, "Bo Lind");
        asking.onOptionsItemSelected(new RoboMenuItem(R.id.action_ask));
        idleUntil(5, () -> shadowOf(asking).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(asking).getResultCode());
        String record = server.document(LocalViewerServer.GUEST_RECORD);
        assertTrue(record, record.contains("\"name\":\"Bo Lind\""));
        shadowOf(questions).receiveResult(ask, Activity.RESULT_OK, shadowOf(asking).getResultIntent());

        JSONObject asked = new JSONObject(ViewerRealtime.request(realtime, "/questions").get("d").toString()).getJSONObject("question");
        assertEquals("t1", asked.getString("talkId"));
        assertEquals("Why now?", asked.getString("question"));

        AudienceQuestion projected = new AudienceQuestion();
        projected.audienceQaSessionId = "q7";
        projected.audienceInfoId = "someone-else";
        projected.askedQuestion = "Which slide?";
        projected.presentorAction = 2;
        QuestionDialog dialog = new QuestionDialog(open().get(), "t1");
        dialog.onNewAudienceQuestion(projected, false);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog projectedDialog = ShadowDialog.getLatestDialog();
        assertTrue(shown(projectedDialog.findViewById(R.id.asked_question_text)) && touchable(projectedDialog.findViewById(R.id.close_btn)));
        assertTrue(touchable(projectedDialog.findViewById(R.id.upvote_layout)) && touchable(projectedDialog.findViewById(R.id.downvote_layout)));
        tap(projectedDialog.findViewById(R.id.upvote_layout));

        JSONObject vote = new JSONObject(ViewerRealtime.request(realtime, "/votes").get("d").toString()).getJSONObject("vote");
        assertEquals("q7", vote.getString("resourceId"));
        assertEquals("t1", vote.getString("talkId"));
        assertEquals("1", vote.getString("vote"));
    }
}
