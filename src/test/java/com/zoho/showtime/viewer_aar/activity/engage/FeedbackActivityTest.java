package com.zoho.showtime.viewer_aar.activity.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * V15: after the talk, the rating and text are sent to the server and a guest of an unregistered
 * talk goes on to leave an e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class FeedbackActivityTest {

    @Test
    public void ratingIsSentAndTheGuestIsAskedForAnEmail() throws Exception {
        ViewerServerStandIn server = ViewerServerStandIn.start();
        server.clear();
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        ViewMoteUtil.savePrefZaid("z1");

        Intent exit = new Intent().putExtra("talk_id_intent", "t1");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, exit).setup().get();
        ((RatingBar) feedback.findViewById(R.id.presentation_rating_bar)).setRating(4);
        ((TextView) feedback.findViewById(R.id.feedback_suggestions_edit)).setText("Clear talk");
        feedback.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(feedback).getNextStartedActivity();
        }
        String kept = server.document("/api/v4/viewer/z1/ratings");
        assertTrue(kept, kept.contains("\"talkId\":\"t1\"") && kept.contains("\"feedback\":\"Clear talk\"")
                && kept.contains("\"rating\":\"4\""));
        assertNotNull(next);
        assertEquals(AddEmailActivity.class.getName(), next.getComponent().getClassName());
    }
}
