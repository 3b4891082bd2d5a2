package com.zoho.showtime.viewer_aar.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.functions.Consumer;
import unnamed.ChannelInfo;
import unnamed.ClientScope;
import unnamed.FlagSet;
import unnamed.PexConnector;
import unnamed.TypeCode;

/** V21: the event app's bridge streams fed by the realtime connection (stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class PEXConnectionObservableTest {

    @AfterClass
    public static void tearDown() {
        PexConnector.disconnect();
        RealtimeServer.stop();
    }

    @Test
    public void connectionAndCollaborationEventsReachTheSubjects() throws Throwable {
        RealtimeServer server = RealtimeServer.start();
        System.setProperty("wmsserver", server.getUrl());

        final List<PEXConnectionObservable.ViewerConnectionStatus> statuses = new CopyOnWriteArrayList<>();
        final CountDownLatch opened = new CountDownLatch(1);
        PEXConnectionObservable.INSTANCE.getConnectionStatusSubject().subscribe(new Consumer<PEXConnectionObservable.ViewerConnectionStatus>() {
            @Override
            public void accept(PEXConnectionObservable.ViewerConnectionStatus status) {
                statuses.add(status);
                if (status == PEXConnectionObservable.ViewerConnectionStatus.ON_OPEN) {
                    opened.countDown();
                }
            }
        });
        final CountDownLatch messaged = new CountDownLatch(1);
        PEXConnectionObservable.INSTANCE.getCollaborationHandlerSubject().subscribe(new Consumer<PEXConnectionObservable.ViewerCollaborationHandler>() {
            @Override
            public void accept(PEXConnectionObservable.ViewerCollaborationHandler event) {
                if (event == PEXConnectionObservable.ViewerCollaborationHandler.onMessage) {
                    messaged.countDown();
                }
            }
        });

        PexConnector.setCallbacks(PEXConnectionObservable.INSTANCE.getConnectionHandler());
        PexConnector.addChannelListener(ChannelInfo.Type.COLLABORATION, PEXConnectionObservable.INSTANCE.getCollaborationHandler());
        PexConnector.connect(new ClientScope("viewer-7", "guest"), new TypeCode("BS"), new FlagSet(111));

        assertTrue(opened.await(5, TimeUnit.SECONDS));
        // the hand-shake reports the session before the connection counts as open
        int connect = statuses.indexOf(PEXConnectionObservable.ViewerConnectionStatus.ON_CONNECT);
        assertTrue(connect >= 0 && connect < statuses.indexOf(PEXConnectionObservable.ViewerConnectionStatus.ON_OPEN));
        assertEquals("viewer-7", PEXConnectionObservable.ViewerConnectionStatus.ON_CONNECT.getConnectionStatusData().getWmsid());

        server.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "talk-1",
                new JSONObject().put("module", "sessionStatus").put("status", "2"));
        assertTrue(messaged.await(5, TimeUnit.SECONDS));
    }
}
