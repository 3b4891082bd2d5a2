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
}
