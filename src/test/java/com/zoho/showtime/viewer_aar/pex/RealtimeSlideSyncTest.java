/*
 * Feeds runningTalk messages into the collaboration handler and checks three results:
 * TalkDetails.INSTANCE.runningTalk, the event published on
 * PEXSubject.INSTANCE.receivedDataSubject, and ViewMoteUtil's server time.
 * TalkDetails.INSTANCE.talk must be set before the first message, because both messages are judged
 * against its talkId.
 */
package com.zoho.showtime.viewer_aar.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The presenter's slide change arrives over the realtime channel and moves the viewer's running talk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class RealtimeSlideSyncTest {

    /**
     * currentSystemTime is put in as a long; the test expects the viewer's server time to follow
     * it.
     */
    private static void slideChanged(String talkId, String slideId, long serverTime) {
        Hashtable<String, Object> running = new Hashtable<>();
        running.put("talkId", talkId);
        running.put("slideId", slideId);
        running.put("currentSystemTime", serverTime);
        Hashtable<String, Object> data = new Hashtable<>();
        data.put("model", "runningTalk");
        data.put("runningTalk", running);
        Hashtable<String, Object> message = new Hashtable<>();
        message.put("data", data);
        new PEXUtility.PieCollaborationHandler().onMessage("chid", "presenter", null, null, message,
                null, null, null, false, null, null, null, null);
    }

    @Test
    public void slideChangeOfTheCurrentTalkIsFollowedAndOtherTalksAreIgnored() {
        Talk talk = new Talk();
        talk.talkId = "t1";
        TalkDetails.INSTANCE.talk = talk;
        // Placing the server a minute ahead of the device clock gives the 5-second check below
        // meaning. If the viewer kept its own clock, the gap would be about 60000 ms and the check
        // would fail.
        long serverTime = System.currentTimeMillis() + 60_000;

        slideChanged("t1", "slide-2", serverTime);
        assertEquals("slide-2", TalkDetails.INSTANCE.runningTalk.slideId);
        // blockingFirst holds the test thread until the subject yields an item. The enum constant
        // carries the parsed message in its receivedData field, which the cast below reads.
        PEXUtility.MessageToLookFor received = PEXUtility.PEXSubject.INSTANCE.receivedDataSubject.blockingFirst();
        assertEquals(PEXUtility.MessageToLookFor.RUNNING_TALK_CHANGED, received);
        assertEquals("slide-2", ((PEXMessageChangeResponse) received.receivedData).data.runningTalk.slideId);
        // the viewer's clock follows the server's
        assertTrue(Math.abs(ViewMoteUtil.INSTANCE.getCurrentServerTime() - serverTime) < 5_000);

        // Reuses serverTime for talk t2; slideId staying slide-2 shows this message was ignored.
        slideChanged("t2", "slide-9", serverTime);
        assertEquals("slide-2", TalkDetails.INSTANCE.runningTalk.slideId);
    }
}
