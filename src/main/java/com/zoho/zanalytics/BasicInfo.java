/*
 * Static helpers that pass device, user and session data from their processors to subclasses such
 * as Crash, plus a shared store of custom properties.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

class BasicInfo {
    /**
     * Shared by all instances. Crash sends it when its own custom property is unset.
     */
    static JSONObject customProperties = new JSONObject();

    static int getDeviceInfoId() {
        return DInfoProcessor.getDeviceInfoId();
    }

    static JSONObject getDeviceInfoJson() {
        return DInfoProcessor.getDeviceInfoJson();
    }

    static DInfo getDeviceInfo() {
        return DInfoProcessor.currentDeviceInfo;
    }

    static UInfo getUserInfo() {
        return UInfoProcessor.getCurrentUser();
    }

    static long getSessionStartTime() {
        // -1 means no session has started.
        if (SessionProcessor.getSession() == null)
            return -1;
        return SessionProcessor.getSession().startTime;
    }
}
