package com.zoho.showtime.viewer_aar.activity.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A recording link opened in the viewer's join screen starts the recording player. The
 * e-mail link's cancel, once confirmed, cancels the registration on the server and drops it here.
 * The join reads the client-portal login from the session's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class ViewerJoinActivityTest {

    @Test
    public void recordingLinkOpensThePlayer() {
        // The local server is chosen, and the API set up from that choice, before the link to the
        // local address is opened.
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18643/z1/recording/t7?audienceId=a1"));

        // Only create() runs, so handing over to the player and finishing both happen within
        // onCreate.
        ViewerJoinActivity join = Robolectric.buildActivity(ViewerJoinActivity.class, link).create().get();

        Intent player = shadowOf(join).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("z1", player.getStringExtra("zaid"));
        assertEquals("t7", player.getStringExtra("talkId"));
        assertEquals("a1", player.getStringExtra("audienceId"));
        assertEquals(APIUtility.Domain.ZOHO_COM.toString(), player.getStringExtra("domain_str"));
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        assertTrue(join.isFinishing());
    }

    @Test
    public void cancelLinkCancelsTheRegistration() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        String details = "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"},\"audienceId\":\"m1\","
                + "\"sessionMembers\":[{\"sessionMemberId\":\"m1\",\"sessionId\":\"s1\",\"status\":1}]}";
        server.put("/api/v4/viewer/z1/sessions/s1/registrationdetails", details);
        // The registration starts an hour from now (3,600,000 ms) and lasts an hour, so the stored
        // talk lies in the future.
        long start = System.currentTimeMillis() + 3_600_000;
        // The row is stored first, so its removal can be checked afterwards.
        ViewmoteDBContract.getInstance().addRegisteredTalk("s1", details, start, start + 3_600_000);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18643/z1/session/s1?audienceId=m1&cancel=true"));

        ViewerJoinActivity join = Robolectric.buildActivity(ViewerJoinActivity.class, link).setup().get();
        // Presses the positive button on the confirmation dialog the link opened; the cancel goes
        // ahead only after this.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the finish and the row's removal, since either one could come first.
        for (int i = 0; i < 100 && (!join.isFinishing() || ViewmoteDBContract.getInstance().getRegisteredTalk("s1") != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        assertFalse(server.document("/api/v4/viewer/z1/sessions/s1/registrationdetails").contains("m1"));
        assertNull(ViewmoteDBContract.getInstance().getRegisteredTalk("s1"));
    }

    @Test
    public void joinTurnsTheClientPortalLoginOnFromTheSessionSettings() throws Exception {
        ViewMoteUtil.saveAnonymousUserId("anon-1");
        ViewerServerStandIn server = LocalViewerServer.start();
        server.put("/api/v4/viewer/z1/sessions/s1/registrationdetails",
                "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"},\"sessionSettings\":{\"clientLoginRequired\":\"true\"}}");

        Robolectric.buildActivity(ViewerJoinActivity.class, ViewerJoinActivity.joinTalkIntent(RuntimeEnvironment.getApplication(), "z1", "s1")).setup();
        // The flag is set only once the registration details have been read, so the loop polls
        // until it turns true.
        for (int i = 0; i < 100 && !OAuthLoginUtil.INSTANCE.getClientLogin(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(OAuthLoginUtil.INSTANCE.getClientLogin());
        // Both singletons outlive this test, so the flag and the talk data are reset for the tests
        // that follow.
        OAuthLoginUtil.INSTANCE.setClientLogin(false);
        TalkDetails.INSTANCE.clearData();
    }
}
