/*
 * Lists the server targets and picks a default one depending on whether VmLog is in debug mode.
 */
package com.zoho.showtime.viewer_aar.util.api;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

public enum VmServer {
    CSEZ, LOCAL, ZOHO,

    API_LOCAL,
    TEST1_LOCAL,

    PRESHOWTIME, WEBINAR;

    public static VmServer getDefaultServerId() {
        // Debug builds resolve to getPreferredLocalServer (TEST1_LOCAL); otherwise the fixed ZOHO
        // constant is returned.
        return VmLog.debugMode ? getPreferredLocalServer() : ZOHO;
    }

    public static VmServer getPreferredLocalServer() {
        return TEST1_LOCAL;
    }
}
