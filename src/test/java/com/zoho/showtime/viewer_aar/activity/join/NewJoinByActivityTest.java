package com.zoho.showtime.viewer_aar.activity.join;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * The join screen lists the viewer's stored upcoming registration; a tap on it joins that talk.
 * The bar greets the viewer, the join button shows its word once a key is typed and answers a touch, and with location sharing on the
 * count of nearby talks shows above their list. A short-URL key joined on a domain other than the drop-down's first reaches
 * the talk's lobby, and the short-URL host stays the one chosen; signed in on zoho.com, it reaches the lobby too and the
 * account's own domain stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class NewJoinByActivityTest {

    @Test
    public void storedUpcomingRegistrationIsListed() {
        long start = System.currentTimeMillis() + 3_600_000;
        ViewmoteDBContract.getInstance().addRegisteredTalk("s1", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":"
                + start + "},\"presenter\":{\"name\":\"Ann\",\"email\":\"ann@example.com\"}}", start, start + 3_600_000);

        NewJoinByActivity join = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = join.findViewById(R.id.nearby_talks_list);
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertTrue(shown(row));
        TextView name = row.findViewById(R.id.presentation_name_text);
        assertEquals("Keynote", name.getText().toString());
        // the row lays its name above the presenter, and a touch on it joins
        View presenter = row.findViewById(R.id.text_presenter_name);
        assertTrue(shown(presenter) && row.getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
        assertTrue(name.getBottom() <= ((View) presenter.getParent()).getTop());
        tap(row);
        Intent joining = shadowOf(join).getNextStartedActivity();
        assertEquals(ViewerJoinActivity.class.getName(), joining.getComponent().getClassName());
    }

    /** A stored registration whose talk names no presenter is listed too. */
    @Test
    public void storedRegistrationWithoutPresenterIsListed() {
        long start = System.currentTimeMillis() + 3_600_000;
        ViewmoteDBContract.getInstance().addRegisteredTalk("s2", "{\"session\":{\"sessionId\":\"s2\",\"name\":\"Panel\",\"scheduledTime\":"
                + start + "}}", start, start + 3_600_000);

        NewJoinByActivity join = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = join.findViewById(R.id.nearby_talks_list);
        TextView name = list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.presentation_name_text);
        assertEquals("Panel", name.getText().toString());
    }

    @Test
    public void greetingJoinButtonAndNearbyTalksShow() throws Exception {
        JoinByActivityTest.serveNearbyTalks();
        ViewMoteUtil.saveAnonymousUserId("anon-1");
        ViewMoteUtil.INSTANCE.saveVmUserName("Ann");
        NewJoinByActivity join = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the resumed screen greets after 100 ms
        TextView greeting = join.findViewById(R.id.text_user_name);
        assertEquals("Hi Ann!", greeting.getText().toString());
        assertTrue(shown(greeting));

        // a key too short: the join button, which shows its word with a key typed, touched where it shows, says so under the key
        View joinButton = join.findViewById(R.id.join_Presentation_btn);
        assertFalse(named(joinButton, join.getString(R.string.join_string)));
        ((TextView) join.findViewById(R.id.event_key_edit)).setText("ab");
        assertTrue(named(joinButton, join.getString(R.string.join_string)) && touchable(joinButton));
        tap(joinButton);
        TextView message = join.findViewById(R.id.event_key_error_message);
        assertEquals(join.getString(R.string.join_by_event_key_minimum), message.getText().toString());
        assertTrue(shown(message));

        JoinByActivityTest.locatePhone(join);
        tap(join.findViewById(R.id.location_settings_toggle));
        ListView nearby = join.findViewById(R.id.nearby_talks_list);
        for (int i = 0; i < 100 && nearby.getCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        TextView count = join.findViewById(R.id.number_talks_discovered);
        assertEquals("3 talks nearby", count.getText().toString());
        assertTrue(shown(count) && shown(nearby.getChildAt(0)));
    }

    @Test
    public void shortUrlKeyOnALaterDomainReachesTheLobbyAndKeepsTheHost() throws Exception {
        assertEquals(PresentationDetailsActivity.class.getName(), joinShortUrlKeyOnTheSecondDomain());
        assertEquals("http://localhost:18643/", ViewMoteUtil.INSTANCE.getShortenedUrl());
    }

    @Test
    public void signedInShortUrlKeyOnAnotherDomainReachesTheLobbyAndKeepsTheAccountsDomain() throws Exception {
        // signed in on zoho.com, as sign-in leaves it: the token, and the account's domain stored
        ViewMoteUtil.INSTANCE.saveAuthToken(RuntimeEnvironment.getApplication(), "tok-1", null);
        ViewMoteUtil.INSTANCE.saveLoggedInDclBd(RuntimeEnvironment.getApplication(), "zoho.com");
        ViewMoteUtil.INSTANCE.saveDclBd(RuntimeEnvironment.getApplication(), "zoho.com");
        assertEquals(PresentationDetailsActivity.class.getName(), joinShortUrlKeyOnTheSecondDomain());
        assertEquals("zoho.com", ViewMoteUtil.INSTANCE.getLoggedInDclBd());
    }

    /** Joins the short-URL key k42 on the drop-down's second domain (zoho.eu); the screen the join started, if any. */
    private static String joinShortUrlKeyOnTheSecondDomain() throws Exception {
        RealtimeServer realtime = ViewerRealtime.connectGuest();
        ViewerServerStandIn server = LocalViewerServer.start();
        server.put("/api/v4/shorturl/k42", "{\"shortenurl\":{\"zaid\":\"z1\",\"sessionId\":\"s1\"}}");
        server.put("/api/v4/viewer/z1/sessions/s1/registrationdetails", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"},\"sessionSettings\":{}}");
        realtime.putAnswer("/api/v4/viewer/z1/talks/s1/audiencepresenterinfo", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"},"
                + "\"talk\":[{\"talkId\":\"t1\",\"talkKey\":\"k1\",\"status\":1}]}");
        NewJoinByActivity join = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the resumed screen greets after 100 ms (its relayout would close an open drop-down)

        // the drop-down's second row (localhost), touched; the key typed key by key, and the join button touched
        tap(join.findViewById(R.id.shortened_url_spinner));
        ListView hosts = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        tap(hosts.getChildAt(1));
        type(join.findViewById(R.id.event_key_edit), "k42");
        tap(join.findViewById(R.id.join_Presentation_btn));
        Intent joining = shadowOf(join).getNextStartedActivity();
        ViewerJoinActivity joinScreen = Robolectric.buildActivity(ViewerJoinActivity.class, joining).setup().get();
        Intent[] lobby = new Intent[1];
        for (int i = 0; i < 100 && (lobby[0] = shadowOf(joinScreen).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        ViewerRealtime.leave();
        return lobby[0] == null ? null : lobby[0].getComponent().getClassName();
    }
}
