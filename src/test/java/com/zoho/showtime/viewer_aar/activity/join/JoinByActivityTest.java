package com.zoho.showtime.viewer_aar.activity.join;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With location sharing off, the join screen shows how many talks are going on nearby; its
 * location toggle switched on, it lists the talks shared near the phone's location. Its join button reads its word
 * once a key is typed.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class JoinByActivityTest {

    private JoinByActivity join;

    @After
    public void leave() {
        if (join != null) {
            join.onBackPressed(); // leaves the realtime listeners, as the user does
        }
    }

    /** The viewer server stand-in with three talks shared near the phone (all in Hall A, the first "Nearby keynote"). */
    static ViewerServerStandIn serveNearbyTalks() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        server.put("/api/v4/viewer/z1/sharedtalks/count", "{\"meta\":{\"count\":3}}");
        String[] topics = {"Nearby keynote", "Nearby workshop", "Nearby panel"};
        StringBuilder talks = new StringBuilder();
        for (int i = 0; i < topics.length; i++) {
            talks.append(i > 0 ? "," : "").append("{\"talkId\":\"t").append(i).append("\",\"topic\":\"").append(topics[i])
                    .append("\",\"status\":3,\"locationinfo\":\"{\\\"address\\\":\\\"Hall A\\\",\\\"latitude\\\":12.95,\\\"longitude\\\":80.25}\"}");
        }
        server.put("/api/v4/viewer/z1/sharedtalks", "{\"locationSharedTalks\":[" + talks + "]}");
        return server;
    }

    /** The user lets the app locate the phone: permission granted, both providers on with a last fix. */
    static void locatePhone(android.app.Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(12.9);
            here.setLongitude(80.2);
            shadowOf(locations).setProviderEnabled(provider, true);
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
    }

    @Test
    public void nearbyTalkCountIsShown() throws Exception {
        serveNearbyTalks();

        join = Robolectric.buildActivity(JoinByActivity.class).setup().get();
        join.onLocationSettingsDisabled();
        TextView count = join.findViewById(R.id.number_presentation_going_on);
        for (int i = 0; i < 100 && count.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3 talks going on nearby", count.getText().toString());
        assertTrue(shown(count));

        // the join button, which shows with a key typed, reads its word on a 48dp target; a tap at its place checks the key
        android.view.View joinButton = join.findViewById(R.id.join_Presentation_btn);
        assertFalse(named(joinButton, join.getString(R.string.join_string)));
        ((TextView) join.findViewById(R.id.event_key_edit)).setText("ab");
        assertTrue(named(joinButton, join.getString(R.string.join_string)) && touchable(joinButton));
        tap(joinButton);
        assertEquals(join.getString(R.string.join_by_event_key_minimum), ((TextView) join.findViewById(R.id.toast_message)).getText().toString());

        // the user lets the app locate the phone and switches location sharing on
        locatePhone(join);
        android.view.View toggle = join.findViewById(R.id.location_settings_toggle);
        assertTrue(shown(toggle));
        toggle.performClick();
        ListView nearby = join.findViewById(R.id.nearby_talks_list);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        for (int i = 0; i < 100 && nearby.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView talk = nearby.getChildAt(0).findViewById(android.R.id.text1);
        assertTrue(shown(talk));
        assertEquals("Nearby keynote", talk.getText().toString());
    }
}
