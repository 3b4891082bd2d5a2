package com.zoho.showtime.viewer_aar.activity.join;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

/** V4: with location sharing off, the join screen shows how many talks are going on nearby. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class JoinByActivityTest {

    @Test
    public void nearbyTalkCountIsShown() throws Exception {
        ViewerServerStandIn server = ViewerServerStandIn.start();
        server.clear();
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        ViewMoteUtil.savePrefZaid("z1");
        server.put("/api/v4/viewer/z1/sharedtalks/count", "{\"meta\":{\"count\":3}}");

        JoinByActivity join = Robolectric.buildActivity(JoinByActivity.class).setup().get();
        join.onLocationSettingsDisabled();
        TextView count = join.findViewById(R.id.number_presentation_going_on);
        for (int i = 0; i < 100 && count.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3 talks going on nearby", count.getText().toString());
        join.onBackPressed(); // leaves the realtime listeners, as the user does
    }
}
