package com.zoho.showtime.viewer_aar.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * V11: before the broadcast starts, the viewer's last request to speak is fetched from the server
 * and kept, and the talk's broadcast settings (OpenTok key, session, token) are handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class OpenTokAsyncTaskTest {

    @Test
    public void lastRequestToSpeakIsKeptAndBroadcastSettingsHandedOn() throws Exception {
        ViewerServerStandIn server = ViewerServerStandIn.start();
        server.clear();
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        ViewMoteUtil.savePrefZaid("z1");
        Talk talk = new Talk();
        talk.talkId = "t1";
        TalkDetails.INSTANCE.talk = talk;
        OpenTokStates.INSTANCE.resetRecentAccessRequest();

        server.put("/api/v4/viewer/z1/accessrequests/t1",
                "{\"accessRequest\":{\"id\":\"ar1\",\"talkId\":\"t1\",\"requestType\":1}}");
        BroadcastSettings settings = APIUtility.parseResponseUsingGson(
                "{\"talkSettings\":[{}],\"plugin\":[{\"apiKey\":\"k\",\"sessionId\":\"ot1\",\"token\":\"tk\"}]}",
                BroadcastSettings.class);
        ViewMoteUtil.INSTANCE.broadcastSettingsData = settings;

        BroadcastSettings handedOn = new OpenTokAsyncTask("t1", null).doInBackground();
        assertSame(settings, handedOn);
        assertEquals("ot1", handedOn.broadcastPlugins.get(0).sessionId);
        assertEquals("ar1", OpenTokStates.INSTANCE.getRecentAccessRequest().id);
    }
}
