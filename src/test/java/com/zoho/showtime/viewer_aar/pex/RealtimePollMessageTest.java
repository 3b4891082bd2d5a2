/*
 * Builds a poll-start message as nested Hashtables, feeds it straight to the collaboration
 * handler's onMessage, then checks what ViewMoteUtil has queued. No network is involved.
 * TalkDetails.INSTANCE.talk must be set before any message is sent, because the test expects polls
 * to be kept or dropped by that shared talk's id.
 */
package com.zoho.showtime.viewer_aar.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.Collections;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A poll the presenter starts arrives over the realtime channel and is queued for the poll screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class RealtimePollMessageTest {

    /**
     * Nests the poll fields under data.pollRuntimeDetails and sets data.model to
     * pollRuntimeDetail. actionType 1 is the value the test later reads back from the queued
     * response.
     */
    private static Hashtable<String, Object> pollStarted(String pollId, String talkId) {
        Hashtable<String, Object> detail = new Hashtable<>();
        detail.put("pollId", pollId);
        detail.put("talkId", talkId);
        detail.put("actionType", 1);
        Hashtable<String, Object> data = new Hashtable<>();
        data.put("model", "pollRuntimeDetail");
        data.put("pollRuntimeDetails", detail);
        Hashtable<String, Object> message = new Hashtable<>();
        message.put("data", data);
        return message;
    }

    /**
     * Only the sender and the message are filled in; every other argument is null or false, and
     * the test relies on the poll path not needing them.
     */
    private static void receive(Hashtable<String, Object> message) {
        new PEXUtility.PieCollaborationHandler().onMessage("chid", "presenter", null, null, message,
                null, null, null, false, null, null, null, null);
    }

    @Test
    public void pollStartOfTheCurrentTalkIsQueuedAndOtherTalksAreIgnored() {
        Talk talk = new Talk();
        talk.talkId = "t1";
        TalkDetails.INSTANCE.talk = talk;

        // The other talk's poll is sent first, so the empty check shows it was dropped rather than
        // replaced by the later message.
        receive(pollStarted("p-other", "t2"));
        assertTrue(ViewMoteUtil.INSTANCE.getNewlyConductedPollIds().isEmpty());

        receive(pollStarted("p1", "t1"));
        assertEquals(Collections.singletonList("p1"), ViewMoteUtil.INSTANCE.getNewlyConductedPollIds());
        // Index 0 is the p1 detail, since the t2 message was not queued.
        assertEquals(1, ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.get(0).actionType);
    }
}
