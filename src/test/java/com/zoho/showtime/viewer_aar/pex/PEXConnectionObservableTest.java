package com.zoho.showtime.viewer_aar.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.ChannelInfo;
import unnamed.ChatMessages;
import unnamed.ChatStatus;
import unnamed.ConnectionEventListener;
import unnamed.RealtimeMessageListener;
import unnamed.ClientScope;
import unnamed.FlagSet;
import unnamed.PexConnector;
import unnamed.TypeCode;

/**
 * V21: the event app's bridge streams fed by the realtime connection (stand-in server); a viewer
 * joined from the event app sees that connection's status and the presenter's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PEXConnectionObservableTest {

    @After
    public void tearDown() {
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

    @Test
    public void theEventAppsConnectionReachesTheViewerJoinedFromIt() throws Throwable {
        RealtimeServer server = RealtimeServer.start();
        System.setProperty("wmsserver", server.getUrl());
        Talk talk = new Talk();
        talk.talkId = "t1";
        TalkDetails.INSTANCE.talk = talk;
        // the viewer in the event app (library mode, client login) connects through the bridge
        BuildUtils.backstage = true;
        OAuthLoginUtil.INSTANCE.setClientLogin(true);
        OAuthLoginUtil.INSTANCE.setLoginRequired(true);
        try {
            PEXUtility.getInstance().requestPexConnect();
            // the event app's own connection, as WmsManager.connect sets it up
            ChatStatus.register(new ConnectionEventListener(BehaviorSubject.create()));
            ChatMessages.registerListener(new RealtimeMessageListener(BehaviorSubject.create()));
            PexConnector.addChannelListener(ChannelInfo.Type.COLLABORATION, PEXConnectionObservable.INSTANCE.getCollaborationHandler());
            ChatStatus.send(new ClientScope("viewer-1", "guest"), new TypeCode("BS"), new FlagSet(111));
            for (int i = 0; i < 100 && !PEXUtility.isConnected(); i++) {
                Thread.sleep(50);
            }
            assertTrue(PEXUtility.isConnected());

            server.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("data",
                    new JSONObject().put("model", "runningTalk").put("runningTalk", new JSONObject().put("talkId", "t1")
                            .put("status", 3).put("slideId", "slide-2").put("currentSystemTime", System.currentTimeMillis()))));
            for (int i = 0; i < 100 && (TalkDetails.INSTANCE.runningTalk == null || !"slide-2".equals(TalkDetails.INSTANCE.runningTalk.slideId)); i++) {
                Thread.sleep(50);
            }
            assertEquals(PEXUtility.MessageToLookFor.RUNNING_TALK_CHANGED, PEXUtility.PEXSubject.INSTANCE.receivedDataSubject.blockingFirst());
            assertEquals("slide-2", TalkDetails.INSTANCE.runningTalk.slideId);
        } finally {
            BackStagePEXUtility.INSTANCE.destroy();
            TalkDetails.INSTANCE.clearData();
            ViewerRealtime.leave();
        }
    }
}
