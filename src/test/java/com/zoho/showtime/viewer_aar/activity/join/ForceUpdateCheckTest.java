package com.zoho.showtime.viewer_aar.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.OnScreen;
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
 * The join screen's background check finds a forced update on the jproxy; the local broadcast
 * closes the join screen and opens the blocking update screen, which lists what is new; its update
 * button opens the store.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class ForceUpdateCheckTest {

    @Test
    public void forcedUpdateReplacesTheJoinScreen() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        server.put("/jproxy/appversion", "{\"result\":\"success\",\"data\":{\"version\":\"1.1.0\",\"latestversion\":\"2.0\","
                + "\"forceupdateavailable\":true,\"updateavailable\":true,\"latestfeatures\":[\"Faster joins\"]}}");

        NewJoinByActivity join = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        Intent next = null;
        // Waits at most 100 rounds of 50 ms, about 5 seconds, idling the main looper each round so
        // posted work runs, and stops as soon as a start is recorded.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(join).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(join.isFinishing());

        // Building from the recorded intent hands the update screen whatever extras the join
        // screen attached, including the features list.
        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
        TextView whatsNew = update.findViewById(R.id.update_whats_new_text);
        assertEquals(View.VISIBLE, whatsNew.getVisibility());
        // One feature, "Faster joins", becomes one bullet line: the star, two spaces, the text,
        // then a newline.
        assertEquals("*  Faster joins\n", whatsNew.getText().toString());
        // the update button reads its word on a 48dp target; a tap at its place leaves for the store
        View updateButton = update.findViewById(R.id.update_version_btn_layout);
        assertTrue(OnScreen.named(updateButton, update.getString(R.string.update_confirmation_yes)) && OnScreen.touchable(updateButton));
        OnScreen.tap(updateButton);
        // The store intent is read right after the tap, with no idling, so the tap must start it
        // synchronously.
        Intent market = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(update.getString(R.string.update_market_link), market.getDataString());
    }
}
