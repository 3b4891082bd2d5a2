package com.zoho.showtime.viewer_aar.activity.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** V5: a recording link opened in the viewer's join screen starts the recording player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class ViewerJoinActivityTest {

    @Test
    public void recordingLinkOpensThePlayer() {
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18643/z1/recording/t7?audienceId=a1"));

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
}
