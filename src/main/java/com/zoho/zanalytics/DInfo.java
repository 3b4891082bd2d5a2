/*
 * Plain record of one device and app snapshot. DInfoProcessor fills it and compares its version
 * fields, and toJson gives the shape that Crash sends as "deviceinfo".
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

class DInfo {
    String timezone;
    String serviceProvider;
    String libVersion;
    String appRelease;
    String appVersion;
    String os;
    String osVersion;
    String deviceType;
    String model;
    String deviceId;
    String udid;
    /**
     * DInfoProcessor returns this as the id when a stored snapshot matches the current one.
     */
    int dataId;

    /**
     * org.json drops a key whose value is null, so unset fields are left out. udid, deviceId and
     * dataId are never written.
     */
    final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("timezone", timezone);
            json.put("model", model);
            json.put("devicetype", deviceType);
            json.put("os", os);
            json.put("osversion", osVersion);
            json.put("libversion", libVersion);
            json.put("apprelease", appRelease);
            json.put("appversion", appVersion);
            json.put("serviceprovider", serviceProvider);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Gives null, not an empty string, when toJson fails.
        JSONObject json = toJson();
        if (json == null)
            return null;
        else
            return json.toString();
    }
}
