package com.zoho.showtime.viewer_aar.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat screen loads the talk's audience chat from the server once; a later screen that
 * asks again without forcing is answered from what was loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class LoadChatDataTest {

    @Test
    public void chatIsLoadedOnceAndThenServedFromWhatWasLoaded() throws Exception {
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        // The server lists the time-2 chat first, yet the check below expects "Hi" (time 1) at
        // index 0, so the loaded list does not keep the server's order.
        server.put("/api/v4/viewer/z1/talks/t1/chats",
                "{\"chats\":[{\"name\":\"Ann\",\"message\":\"Hello\",\"time\":2},{\"name\":\"Bo\",\"message\":\"Hi\",\"time\":1}]}");

        final AtomicInteger notified = new AtomicInteger();
        Runnable onLoaded = new Runnable() {
            @Override
            public void run() {
                notified.incrementAndGet();
            }
        };
        LoadChatData.nofityAfterLoad("t1", onLoaded, false);
        // Polls at most 100 times, sleeping 50 ms each round (about 5 s). It idles the main looper
        // each round so a callback posted there can run, and stops once the count leaves 0.
        for (int i = 0; i < 100 && notified.get() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, notified.get());
        assertEquals("Hi", ViewMoteUtil.getChatsResponse().chats.get(0).message);

        // With no looper idling, the count reaches 2 right away, so this second request is
        // answered from the loaded chat.
        LoadChatData.nofityAfterLoad("t1", onLoaded, false);
        assertEquals(2, notified.get());
        assertEquals(1, server.received().size());
    }
}
