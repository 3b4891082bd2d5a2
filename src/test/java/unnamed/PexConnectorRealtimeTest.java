/*
 * Drives PexConnector end to end against RealtimeServer through four stages: a refused send before
 * connecting, a connect, channel dispatch, then a disconnect. Callbacks fire on other threads, so
 * each one reaches the test thread through a CountDownLatch. An AtomicReference holds the value
 * each callback saw. The connector is used through static calls, so the class teardown disconnects
 * and stops the server even if the test fails midway.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;

import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PexConnector against the realtime stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PexConnectorRealtimeTest {

    @AfterClass
    public static void tearDown() {
        PexConnector.disconnect();
        RealtimeServer.stop();
    }

    @Test
    public void connectsAndDispatchesChannelMessagesOnlyWhenConnected() throws Throwable {
        // no connection yet: a send is refused with error 101
        try {
            // Nothing has connected yet, so the send must throw ProtocolException; fail() catches
            // the case where it returns normally.
            PexConnector.send(new HttpRequest(new TypeCode("XS"), "/talks", new Hashtable<String, String>()));
            fail("sent without a connection");
        } catch (ProtocolException e) {
            assertEquals(101, e.errorCode);
        }

        RealtimeServer server = RealtimeServer.start();
        // Set before connect, so that the connection targets the local server's URL.
        System.setProperty("wmsserver", server.getUrl());
        final CountDownLatch connected = new CountDownLatch(1);
        final AtomicReference<String> user = new AtomicReference<>();
        PexConnector.setCallbacks(new ChatConnectionListener() {
            @Override
            public void onConnect(String userId, String sessionId, String timestamp, String ping, String status, Hashtable params) {
                // the session, reported once the connection is open
                user.set(userId);
                connected.countDown();
            }
        });
        final CountDownLatch received = new CountDownLatch(1);
        final AtomicReference<Object> content = new AtomicReference<>();
        // The listener is registered before connecting, so it is already in place when any message
        // could arrive.
        PexConnector.addChannelListener(ChannelInfo.Type.COLLABORATION, new NullMessageListener() {
            @Override
            public void onMessage(String chatId, String userId, String displayName, String type, Object msg, String timestamp, String messageId, String source, Boolean isEdited, String replyId, Object replyTo, String note, Hashtable properties) {
                content.set(msg);
                received.countDown();
            }
        });

        PexConnector.connect(new ClientScope("anon-1", "guest"), new TypeCode("XS"), new FlagSet(111));
        // The wait is capped at 5 s, so a callback that never comes fails the assertion instead of
        // hanging the test.
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        assertTrue(PexConnector.isConnected());
        assertEquals("anon-1", user.get());

        // a message on another channel type reaches no collaboration listener
        server.relay("1", "chat-1", new JSONObject().put("action", "other"));
        // The other-type message is relayed first. If it were dispatched to the collaboration
        // listener, the latch would trip on it and the action check below would fail.
        server.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "talk-1",
                new JSONObject().put("action", "slideChange").put("data", new JSONObject().put("model", "runningTalk")));
        assertTrue(received.await(5, TimeUnit.SECONDS));
        // The JSON payload reaches the listener as a Hashtable, so its action is read by key.
        Hashtable msg = (Hashtable) content.get();
        assertEquals("slideChange", msg.get("action"));

        PexConnector.disconnect();
        assertFalse(PexConnector.isConnected());
    }
}
