package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The realtime connection's error paths: a dropped link is retried after 5 s, a requested
 *  disconnect is reported as clean and not retried. */
@RunWith(RobolectricTestRunner.class)
public class PexConnectorReconnectTest {

    @AfterClass
    public static void tearDown() {
        PexConnector.disconnect();
        RealtimeServer.stop();
    }

    private static void waitFor(List<String> events, String event) throws InterruptedException {
        for (int i = 0; i < 100 && !events.contains(event); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no " + event + " in " + events, events.contains(event));
    }

    @Test
    public void droppedConnectionIsRetriedAndRequestedDisconnectIsNot() throws Throwable {
        RealtimeServer server = RealtimeServer.start();
        System.setProperty("wmsserver", server.getUrl());
        final List<String> events = new CopyOnWriteArrayList<>();
        PexConnector.setCallbacks(new ChatConnectionListener() {
            @Override
            public void onOpen() {
                events.add("open");
            }

            @Override
            public void onDisconnect(boolean clean) {
                events.add(clean ? "clean" : "dropped");
            }
        });
        PexConnector.connect(new ClientScope("anon-2", "guest"), new TypeCode("XS"), new FlagSet(111));
        waitFor(events, "open");

        // the server goes away: an unclean disconnect, and a retry waits 5 s
        RealtimeServer.stop();
        waitFor(events, "dropped");
        assertFalse(PexConnector.isConnected());
        assertTrue(PexConnector.reconnectScheduled);

        RealtimeServer.start();
        events.clear();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(events.contains("open"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(events, "open");
        assertTrue(PexConnector.isConnected());
        assertEquals(0, PexConnector.retryIndex);

        // a requested disconnect is clean and schedules nothing
        events.clear();
        PexConnector.disconnect();
        waitFor(events, "clean");
        assertFalse(events.contains("dropped"));
        assertFalse(PexConnector.reconnectScheduled);
    }
}
