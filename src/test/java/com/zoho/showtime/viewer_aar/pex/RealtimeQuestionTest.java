/*
 * Sends question messages for two talks through the collaboration handler and checks the rows
 * ViewmoteDBContract holds afterwards. The same audienceQaSessionId is sent twice with different
 * presenter actions, so one test covers both adding a question and moving it to the projected
 * state. The database singleton and TalkDetails.INSTANCE.talk are the shared state that links the
 * handler to the assertions.
 */
package com.zoho.showtime.viewer_aar.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A question arrives over the realtime channel, is kept for the questions tab, and the presenter projects it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class RealtimeQuestionTest {

    /**
     * Builds an update message with model question. The text carries HTML tags and audienceInfoId
     * names another user. presenterAction is stored under the key spelled presentorAction.
     */
    private static void question(String talkId, String qaSessionId, int presenterAction) {
        Hashtable<String, Object> question = new Hashtable<>();
        question.put("talkId", talkId);
        question.put("audienceQaSessionId", qaSessionId);
        question.put("question", "Why <b>now</b>?");
        question.put("presentorAction", presenterAction);
        question.put("time", 100L);
        question.put("audienceInfoId", "someone-else");
        Hashtable<String, Object> data = new Hashtable<>();
        data.put("model", "question");
        data.put("question", question);
        Hashtable<String, Object> message = new Hashtable<>();
        message.put("action", "update");
        message.put("data", data);
        new PEXUtility.PieCollaborationHandler().onMessage("chid", "presenter", null, null, message,
                null, null, null, false, null, null, null, null);
    }

    @Test
    public void askedQuestionIsKeptAndProjectedOnlyForTheCurrentTalk() {
        Talk talk = new Talk();
        talk.talkId = "t1";
        TalkDetails.INSTANCE.talk = talk;
        ViewmoteDBContract db = ViewmoteDBContract.getInstance();

        // The t2 question is checked before anything for t1 arrives, so its absence shows the talk
        // filter at work, not just an empty table.
        question("t2", "q-other", 1);
        assertFalse(db.isQuestionAlreadyAdded("q-other"));

        question("t1", "q1", 1);
        assertTrue(db.isQuestionAlreadyAdded("q1"));

        // Sends the same id q1 again with action 2. The test expects this to make q1 the projected
        // question, with the bold tags stripped from the stored text.
        question("t1", "q1", 2);
        assertEquals("q1", db.getCurrentlyProjectedQuestion().audienceQaSessionId);
        assertEquals("Why now?", db.getCurrentlyProjectedQuestion().askedQuestion);
    }
}
