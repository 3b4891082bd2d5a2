package com.zoho.showtime.viewer_aar.activity.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The recording player lists the talk's recordings and the player asks the server for the
 * video of each playable one (a recording with status 6 is skipped).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class VideoPlayerActivityTest {

    @Test
    public void playerLoadsThePlayableRecordingsOfTheTalk() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        server.put("/api/v4/viewer/z1/talks/t7/recordings",
                "{\"recording\":[{\"recordingId\":\"r1\",\"status\":1},{\"recordingId\":\"r2\",\"status\":6}]}");

        // domain_str carries the enum constant's toString form.
        Intent recording = new Intent().putExtra("zaid", "z1").putExtra("talkId", "t7").putExtra("audienceId", "a1")
                .putExtra("domain_str", APIUtility.Domain.ZOHO_COM.toString());
        Robolectric.buildActivity(VideoPlayerActivity.class, recording).setup();

        Set<String> videos = new LinkedHashSet<>();
        // Polls at most 100 times, 50 ms apart (about 5 s), stopping as soon as any video path has
        // been seen; idling lets the player's posted callbacks run.
        for (int i = 0; i < 100 && videos.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            videos = videosAsked(server);
        }
        Thread.sleep(500);
        videos = videosAsked(server);
        assertEquals("/api/v4/viewer/z1/talks/t7/recordings", server.received().get(0).path);
        // A one-element LinkedHashSet prints as "[path]", so this holds only when r1's video is
        // the single distinct video path.
        assertEquals("[/api/v4/viewer/z1/recordings/r1/video]", videos.toString());
    }

    private static Set<String> videosAsked(ViewerServerStandIn server) {
        // A LinkedHashSet counts a repeated ask for the same video once and keeps first-seen
        // order.
        Set<String> videos = new LinkedHashSet<>();
        for (ViewerServerStandIn.Received received : server.received()) {
            if (received.path.endsWith("/video")) {
                videos.add(received.path);
            }
        }
        return videos;
    }
}
