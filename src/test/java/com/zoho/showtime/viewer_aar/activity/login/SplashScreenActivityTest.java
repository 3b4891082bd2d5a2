package com.zoho.showtime.viewer_aar.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.showtime.viewer_aar.activity.settings.HelpScreenActivity;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first standalone start gets an anonymous user from the server, keeps it, and shows help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class SplashScreenActivityTest {

    @Test
    public void firstStartKeepsTheAnonymousUserAndShowsHelp() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        // The canned reply is registered before the activity is built, so it is already in place
        // whenever the splash screen makes its request.
        server.put("/api/v0/anonymoususer", "{\"AnnonUser\":\"anon-7\"}");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The id arrives asynchronously, so the loop polls up to 100 times, 50 ms apart (about 5
        // s). It idles the main looper each time so posted callbacks run, and stops as soon as the
        // id is non-empty.
        for (int i = 0; i < 100 && ViewMoteUtil.INSTANCE.getAnonymousUserId().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("anon-7", ViewMoteUtil.INSTANCE.getAnonymousUserId());
        // the progress sits under the logo; the sign-in page and the snack bar wait until the code opens them
        View logo = splash.findViewById(R.id.viewer_logo_img);
        assertTrue(logo.getBottom() <= splash.findViewById(R.id.pex_join_progress_text).getTop());
        assertFalse(splash.findViewById(R.id.mobile_sso_wv).getVisibility() == View.VISIBLE || splash.findViewById(R.id.snack_bar_layout).getVisibility() == View.VISIBLE);
        // Robolectric records started activities instead of launching them, so the next recorded
        // intent must name the help screen.
        Intent help = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelpScreenActivity.class.getName(), help.getComponent().getClassName());
    }
}
