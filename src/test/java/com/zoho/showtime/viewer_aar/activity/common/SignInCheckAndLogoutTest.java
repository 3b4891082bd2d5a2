package com.zoho.showtime.viewer_aar.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.above;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.opentok.OpenTokPermission;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A signed-in viewer's screens ask jproxy whether the stored token has expired (with that
 * token), a token found valid is kept, and signing out ends the token at the accounts server. A talk's notification tapped with no
 * viewer screen open starts the sign-in start screen, which shows its logo and progress while it
 * fetches the anonymous user. A permission check of a kind already granted runs its success each
 * time it is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class SignInCheckAndLogoutTest {

    @Test
    public void storedTokenIsCheckedThenEndedAtSignOut() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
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

    @Test
    public void validStoredTokenIsKept() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.INSTANCE.saveAuthToken(RuntimeEnvironment.getApplication(), "tok-1", null);
        ViewMoteUtil.INSTANCE.saveUserZuid("zuid-1");
        server.put("/jproxy/checkauthtoken", "{\"RESULT\":\"true\"}");

        BaseActivity.CheckAuthTokenTask check = Robolectric.buildActivity(SettingsActivity.class).get().new CheckAuthTokenTask();
        check.onPostExecute(check.doInBackground());
        assertEquals("tok-1", ViewMoteUtil.INSTANCE.getAuthToken());
    }

    @Test
    public void grantedPermissionIsCheckedEachTimeItIsAskedFor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ViewMoteUtil.CONTACTS_PERMISSIONS_REQUIRED);
        BaseActivity screen = Robolectric.buildActivity(SettingsActivity.class).get();
        OpenTokPermission.Permissions contacts = OpenTokPermission.Permissions.READ_CONTACT_PERMISSION;
        contacts.permissionTypes = BaseActivity.PermissionTypes.CONTACT_PERMISSIONS;
        int[] granted = new int[1];
        contacts.setPermissionSuccessRunnable(() -> granted[0]++);
        try {
            screen.checkForPermissions(contacts);
            shadowOf(Looper.getMainLooper()).idle();
            screen.checkForPermissions(contacts);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            contacts.setPermissionSuccessRunnable(null);
        }
        assertEquals(2, granted[0]);
    }

    @Test
    public void notificationTapStartsTheSignInWithItsLogoAndProgress() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        server.put("/api/v0/anonymoususer", "{\"AnnonUser\":\"anon-3\"}");

        // a talk's notification tapped with no viewer screen open starts the sign-in start screen
        NotificationActivity tapped = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Intent opened = shadowOf(tapped).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), opened.getComponent().getClassName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, opened).setup().get();
        // while it fetches the viewer's anonymous user, its logo, status text and progress show one under another
        View logo = login.findViewById(R.id.viewer_logo_img);
        View status = login.findViewById(R.id.pex_join_progress_text);
        View progress = login.findViewById(R.id.login_progress_layout);
        assertTrue(shown(logo) && shown(progress) && logo.getBottom() <= status.getTop() && above(status, progress));
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("anon-3", ViewMoteUtil.INSTANCE.getAnonymousUserId());
        assertTrue(login.isFinishing());
    }
}
