package com.zoho.showtime.viewer_aar.activity.presentation;

import static org.junit.Assert.assertEquals;

import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lobby's talk-info task, with no realtime connection, asks the server for the talk's
 * presenters and audience (the sign-in token going as the ticket).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class PresentationDetailsLobbyTest {

    @Test
    public void lobbyLoadsTheTalksPresentersAndAudience() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        server.put("/api/v4/viewer/z1/talks/t1/audiencepresenterinfo",
                "{\"presenter\":[{\"id\":\"p1\",\"name\":\"Ann\"}],\"audience\":[{},{}]}");

        // Only get() is called, so onCreate never runs and nothing in the lobby starts work of its
        // own.
        PresentationDetailsActivity lobby = Robolectric.buildActivity(PresentationDetailsActivity.class).get();
        // doInBackground runs synchronously on the test thread, so no looper idling is needed; the
        // arguments are the token first, then the talk id.
        AudiencePresenterInfo info = lobby.new GetAudiencePresenterInfoTask().doInBackground("tok-1", "t1");

        assertEquals("Ann", info.presenters.get(0).name);
        // The two empty objects in the canned audience array still give two entries.
        assertEquals(2, info.audiences.size());
        // The first received request carries the token passed as the first argument, as its ticket
        // parameter.
        assertEquals("scope=DataAPI&ticket=tok-1", server.received().get(0).query);
    }
}
