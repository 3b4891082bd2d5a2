package com.zoho.showtime.viewer_aar.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * V2: a signed-in viewer's screens ask jproxy whether the stored token has expired (with that
 * token), and signing out ends the token at the accounts server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class SignInCheckAndLogoutTest {

    @Test
    public void storedTokenIsCheckedThenEndedAtSignOut() throws Exception {
        ViewerServerStandIn server = ViewerServerStandIn.start();
        server.clear();
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        ViewMoteUtil.INSTANCE.saveAuthToken(RuntimeEnvironment.getApplication(), "tok-1", null);
        ViewMoteUtil.INSTANCE.saveUserZuid("zuid-1");
        server.put("/jproxy/checkauthtoken", "{\"RESULT\":\"false\"}");

        BaseActivity screen = Robolectric.buildActivity(SettingsActivity.class).get();
        assertFalse(screen.new CheckAuthTokenTask().doInBackground());
        assertEquals("/jproxy/checkauthtoken", server.received().get(0).path);
        assertEquals("authtoken=tok-1", server.received().get(0).query);

        screen.new LogoutTask().doInBackground();
        assertEquals("/logout", server.received().get(1).path);
        assertEquals("authtoken=tok-1", server.received().get(1).query);
    }
}
