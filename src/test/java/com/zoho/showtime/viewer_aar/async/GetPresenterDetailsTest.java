package com.zoho.showtime.viewer_aar.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live screen's presenter details: a presenter with no photo on the server still has the thanks kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class GetPresenterDetailsTest {

    @Test
    public void presenterWithoutAPhotoStillHasTheThanksKept() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        // The request path put below carries this same z1, so the saved id and that path must
        // match for the fetch to find the message.
        ViewMoteUtil.savePrefZaid("z1");
        server.put("/api/v4/viewer/z1/talks/t1/thankyou", "{\"thankyoumessage\":{\"propertyValue\":\"Thanks for coming\"}}");

        // doInBackground is called directly, so it runs on the test thread and returns before the
        // checks read what it stored.
        new GetPresenterDetails().doInBackground("t1");

        assertEquals("Thanks for coming", ViewMoteUtil.INSTANCE.getPresenterThanks());
        // No photo was put on the server, so the stored picture decodes to null.
        assertNull(ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getPresenterProfilePic()));
    }
}
