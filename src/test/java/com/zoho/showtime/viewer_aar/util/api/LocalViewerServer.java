package com.zoho.showtime.viewer_aar.util.api;

import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/** Set-up shared by the viewer's tests: the viewer's calls go to the viewer-server stand-in on this machine. */
public final class LocalViewerServer {

    private LocalViewerServer() {
    }

    /** Starts the stand-in with no answers from earlier tests and points the viewer at it. */
    public static ViewerServerStandIn start() throws Exception {
        ViewerServerStandIn server = ViewerServerStandIn.start();
        server.clear();
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        return server;
    }

    /** The audience record of the guest in the talk, which the viewer's name and e-mail updates change. */
    public static final String GUEST_RECORD = "/api/v4/viewer/z1/audiences/aud-7";

    /** Starts the stand-in as start() does, holding the record of the guest the viewer is (portal z1, audience aud-7). */
    public static ViewerServerStandIn startWithGuest() throws Exception {
        ViewerServerStandIn server = start();
        ViewMoteUtil.savePrefZaid("z1");
        ViewMoteUtil.saveAudienceTalkMappingId("aud-7");
        server.put(GUEST_RECORD, "{\"audience\":{\"id\":7,\"audienceTalkMappingId\":\"aud-7\"}}");
        return server;
    }
}
