/*
 * Serves a canned resume answer from ViewerServerStandIn, calls APIUtility.userResumedShow, saves
 * the returned likes through ViewmoteDBContract and reads the status back per slide for user me.
 * The three canned likes are a true response by me, a false response by me, and a true response by
 * another user, so each status is reached once.
 */
package com.zoho.showtime.viewer_aar.util.api;

import static org.junit.Assert.assertEquals;

import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * When the viewer comes back to the live talk, the server's likes are stored, and the like
 * button's next step per slide follows them (the viewer's own like: LIKED with its id, taken back:
 * UNLIKED, none: CREATE a new like).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class SlideLikesOnResumeTest {

    @Test
    public void resumedTalkKeepsTheViewersLikesPerSlide() throws Exception {
        // start() clears earlier answers and points the viewer at the local server. zaid z1 is
        // saved next because the resume path is built under it.
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        server.put("/api/v4/viewer/z1/engagements/resume", "{\"status\":\"ok\",\"likeData\":{\"like\":["
                + "{\"id\":\"l1\",\"talkId\":\"t1\",\"slideId\":\"s1\",\"audienceInfoId\":\"me\",\"audienceEmotionalId\":\"e1\",\"response\":\"true\"},"
                + "{\"id\":\"l2\",\"talkId\":\"t1\",\"slideId\":\"s2\",\"audienceInfoId\":\"me\",\"audienceEmotionalId\":\"e2\",\"response\":\"false\"},"
                + "{\"id\":\"l3\",\"talkId\":\"t1\",\"slideId\":\"s3\",\"audienceInfoId\":\"other\",\"audienceEmotionalId\":\"e3\",\"response\":\"true\"}]}}");

        // Token tok, talk t1 and disengage false are passed here; talk and disengage reappear in
        // the form body checked at the end.
        JoinCollaborationResponse resumed = APIUtility.INSTANCE.userResumedShow("tok", "t1", false);
        ViewmoteDBContract db = ViewmoteDBContract.getInstance();
        // The API call only returns the likes; the test stores them itself before querying the
        // table.
        db.saveAudienceLikes(resumed.totalAudienceLikes);

        assertEquals(LikeInfoRowStatus.LIKED, db.getLikeStatusForSlideId("s1", "me"));
        assertEquals("e1", db.getAudienceEmotionalIdOfCurrentUserForSlideId("s1", "me"));
        assertEquals(LikeInfoRowStatus.UNLIKED, db.getLikeStatusForSlideId("s2", "me"));
        // Slide s3 has only another user's like, so for me the next step is CREATE.
        assertEquals(LikeInfoRowStatus.CREATE, db.getLikeStatusForSlideId("s3", "me"));
        // get(0) is the first request the server received, the resume call.
        String sent = server.received().get(0).body;
        assertEquals("talkId=t1&disengage=false", sent);
    }
}
