package com.zoho.showtime.viewer_aar.pex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChannelInfo;
import unnamed.ClientScope;
import unnamed.FlagSet;
import unnamed.MainLooperWaitKt;
import unnamed.PexConnector;
import unnamed.TypeCode;

/**
 * Set-up shared by the viewer's engagement tests: a live talk, and the viewer joined to the realtime
 * stand-in the way the event app joins it (client login; the bridge's handlers on the connection).
 */
public final class ViewerRealtime {

    private ViewerRealtime() {
    }

    /** Makes talkId the current talk and connects the viewer; returns the running stand-in. */
    public static RealtimeServer join(String talkId) throws Throwable {
        return join(talkId, "viewer-1");
    }

    /** As join(talkId), the viewer connecting as user (its audience id, which the stand-in puts on what the viewer sends). */
    public static RealtimeServer join(String talkId, String user) throws Throwable {
        Talk talk = new Talk();
        talk.talkId = talkId;
        TalkDetails.INSTANCE.talk = talk;
        RealtimeServer server = RealtimeServer.start();
        System.setProperty("wmsserver", server.getUrl());
        // as at the process's first start, before the library mode is read, the application keeps its app state listener
        BuildUtils.backstage = false;
        Method lifecycle = ViewMoteApplication.class.getDeclaredMethod("setLifecycleListener");
        lifecycle.setAccessible(true);
        lifecycle.invoke(RuntimeEnvironment.getApplication());
        BuildUtils.backstage = true;
        OAuthLoginUtil.INSTANCE.setClientLogin(true);
        OAuthLoginUtil.INSTANCE.setLoginRequired(true);
        PEXUtility.getInstance().requestPexConnect();
        PexConnector.setCallbacks(PEXConnectionObservable.INSTANCE.getConnectionHandler());
        PexConnector.addChannelListener(ChannelInfo.Type.COLLABORATION, PEXConnectionObservable.INSTANCE.getCollaborationHandler());
        PexConnector.setMessageListener(PEXConnectionObservable.INSTANCE.getMessageHandler());
        PexConnector.connect(new ClientScope(user, "guest"), new TypeCode("BS"), new FlagSet(111));
        for (int i = 0; i < 100 && !PEXUtility.isConnected(); i++) {
            Thread.sleep(50);
        }
        if (!PEXUtility.isConnected()) {
            throw new AssertionError("the viewer did not join the realtime stand-in");
        }
        return server;
    }

    /** Starts the stand-in as the viewer's local server and connects the viewer to it as the guest anon-1. */
    public static RealtimeServer connectGuest() throws Exception {
        RealtimeServer server = RealtimeServer.start();
        System.setProperty("wmsserver", server.getUrl());
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        ViewMoteUtil.saveAnonymousUserId("anon-1");
        PEXUtility.getInstance().requestPexConnect();
        MainLooperWaitKt.idleUntil(5, PEXUtility::isConnected);
        return server;
    }

    /** The last request the stand-in received for a path ending in pathEnd, waiting for it on the main looper. */
    public static JSONObject request(RealtimeServer server, String pathEnd) throws Exception {
        for (int i = 0; i < 100; i++) {
            JSONObject last = null;
            for (JSONObject request : server.getReceived()) {
                String op = request.optString("o");
                int query = op.indexOf('?');
                if ((query < 0 ? op : op.substring(0, query)).endsWith(pathEnd)) {
                    last = request;
                }
            }
            if (last != null) {
                return last;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no request to " + pathEnd + " in " + server.getReceived());
    }

    /** Disconnects, stops the stand-in and puts back the standalone viewer's login settings. */
    public static void leave() throws InterruptedException {
        PexConnector.disconnect();
        RealtimeServer.stop();
        for (int i = 0; i < 100 && PEXUtility.isConnected(); i++) {
            Thread.sleep(50);
        }
        BuildUtils.backstage = false;
        OAuthLoginUtil.INSTANCE.setClientLogin(false);
        OAuthLoginUtil.INSTANCE.setLoginRequired(false);
    }
}
