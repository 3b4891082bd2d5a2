/*
 * Each test starts a fresh analytics server and engine through AnalyticsTestSupport. It then calls
 * ZAnalytics, ZAnalyticsEvents or SyncManager and checks either what the server received or what
 * the library holds in memory. Events wait in EventProcessor's queue until TimelyTask or
 * SyncManager sends them, so tests either inspect that queue or run a sync themselves. The server
 * is stopped after each test; the library's statics are cleared by the next startEngine.
 */
package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.zanalytics.corePackage.Engine;
import com.zoho.zanalytics.stub.AnalyticsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Engine start, custom events, tracking on/off and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ZAnalyticsEngineTest {
    private AnalyticsServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server starts first because startServer points the zanalytics.environment property
        // at it, and the engine's start sends its device registration there.
        server = AnalyticsTestSupport.startServer();
        app = AnalyticsTestSupport.startEngine();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void engineStartReadsManifestAndRegistersDevice() throws Exception {
        // The start has read the app name, API token and mode from the manifest; the same token
        // goes out as the "zak" header.
        assertTrue(Engine.isStarted());
        assertEquals("Events", Engine.getAppName());
        assertEquals("events-android-token", Engine.getApiToken());
        assertEquals(1, Engine.getAppMode());
        List<AnalyticsServer.Received> reg = server.requests("regdevice");
        // Exactly one registration, the one made by the start in set-up.
        assertEquals(1, reg.size());
        assertEquals("events-android-token", reg.get(0).headers.get("zak"));
        assertEquals("backstage-android", reg.get(0).query.get("identifier"));
        // the id the server handed out is kept as the device's id
        assertEquals(new JSONObject("{\"data\":\"1000\"}").getString("data"), DInfoProcessor.currentDeviceInfo.deviceId);
    }

    @Test
    public void trackedEventsReachServerInOneSync() throws Exception {
        HashMap<String, String> props = new HashMap<>();
        props.put("session", "keynote");
        ZAnalyticsEvents.trackEvent("join", "sessions", props);
        // A null group falls back to "j_default", as the last event check shows; an empty property
        // map is accepted.
        ZAnalyticsEvents.trackEvent("leave", null, new HashMap<String, String>());
        // One run of TimelyTask sends both queued events in a single addevents request and empties
        // the queue.
        new TimelyTask().run();

        assertEquals(1, server.requests("addevents").size());
        List<JSONObject> events = server.events();
        assertEquals(2, events.size());
        assertEquals("join", events.get(0).getString("event"));
        assertEquals("sessions", events.get(0).getString("eventgroup"));
        assertEquals("keynote", events.get(0).getJSONObject("customprop").getString("session"));
        assertEquals("j_default", events.get(1).getString("eventgroup"));
        // Each event carries the device id that the registration returned.
        assertEquals("1000", events.get(0).getString("_deviceid"));
        assertTrue(EventProcessor.getEvents().isEmpty());
    }

    @Test
    public void propertiesOverTenThousandCharactersAreRefused() {
        HashMap<String, String> props = new HashMap<>();
        StringBuilder big = new StringBuilder();
        // Builds a value of exactly 10000 characters. It is refused and nothing is queued, while a
        // short value under the same key is accepted.
        for (int i = 0; i < 10000; i++) {
            big.append('x');
        }
        props.put("k", big.toString());
        ZAnalyticsEvents.trackEvent("big", "g", props);
        assertTrue(EventProcessor.getEvents().isEmpty());
        props.put("k", "small");
        ZAnalyticsEvents.trackEvent("small", "g", props);
        assertEquals(1, EventProcessor.getEvents().size());
    }

    @Test
    public void trackingOffStopsEventsAndOnResumesThem() throws Exception {
        // Disabling turns off three things at once: the public flag, the engine's enabled field
        // and Sync.
        ZAnalytics.disableTracking(app);
        assertFalse(ZAnalytics.isTrackingEnabled());
        assertFalse(Singleton.engine.enabled);
        assertFalse(Sync.isEnabled());
        ZAnalyticsEvents.trackEvent("hidden", "g", new HashMap<String, String>());
        assertTrue(EventProcessor.getEvents().isEmpty());

        ZAnalytics.enableTracking(app);
        assertTrue(ZAnalytics.isTrackingEnabled());
        assertTrue(Sync.isEnabled());
        ZAnalyticsEvents.trackEvent("shown", "g", new HashMap<String, String>());
        assertEquals(1, EventProcessor.getEvents().size());
    }

    @Test
    public void trackingStaysOffAcrossRestart() throws Exception {
        ZAnalytics.disableTracking(app);
        // startEngine clears the library's statics, so only the stored switch can carry the off
        // state into the new start.
        AnalyticsTestSupport.startEngine();
        // the start reads the stored switch and leaves the engine off
        assertFalse(Singleton.engine.enabled);
        // and registers nothing
        assertEquals(1, server.requests("regdevice").size());
        // Turned back on before the test ends, so the stored switch is left on.
        ZAnalytics.enableTracking(app);
    }

    @Test
    public void batchOverFiftyIsStoredThenSentBySync() throws Exception {
        ArrayList<Event> batch = new ArrayList<>();
        // 51 events, one over the fifty the test name gives as the limit. The batch is stored
        // instead of sent, so no addevents request appears yet.
        for (int i = 0; i < 51; i++) {
            Event event = new Event();
            event.eventName = "e" + i;
            event.startTime = i;
            batch.add(event);
        }
        SyncManager.sendEvents(batch);
        assertEquals(0, server.requests("addevents").size());

        // syncAll picks up the stored rows and sends them.
        SyncManager.syncAll();
        // stored rows go up in one batch and are deleted once the server answers 2000
        assertEquals(1, server.requests("addevents").size());
        assertEquals(51, server.events().size());
        // The stored batch is looked up by device info id and "-1"; null shows the rows were
        // deleted after the send.
        assertEquals(null, DataWrapper.getEventSyncModel(BasicInfo.getDeviceInfoId() + "", "-1"));
    }
}
