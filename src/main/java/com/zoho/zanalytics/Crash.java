/*
 * Builds a crash report as JSON, with the device info from DInfoProcessor under "deviceinfo" and
 * this crash's fields under "crashinfo", and adds the session start time and custom properties.
 * toString serializes it and gives null when building fails.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

public class Crash extends BasicInfo {

    private String customProp;
    String batteryStatus, stackTrace, edge, orientation, issueName, screenName;
    long happenedAt;
    String bundle;

    private JSONObject buildJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("deviceinfo", DInfoProcessor.getDeviceInfoJson());
            JSONObject crashInfo = new JSONObject();
            crashInfo.put("happendat", happenedAt);
            crashInfo.put("screenname", screenName);
            crashInfo.put("batterystatus", batteryStatus);
            crashInfo.put("edge", edge);
            crashInfo.put("orientation", orientation);
            crashInfo.put("issuename", issueName);
            crashInfo.put("bundle", bundle);
            crashInfo.put("sessionstarttime", getSessionStartTime());
            // A string set on this crash takes precedence. Otherwise the shared JSON object from
            // BasicInfo is sent, so the value's type differs between the two cases.
            if (customProp == null) {
                crashInfo.put("customprop", BasicInfo.customProperties);
            } else {
                crashInfo.put("customprop", customProp);
            }
            json.put("crashinfo", crashInfo);
            return json;
        } catch (Exception ex) {
            // Any failure while building gives null rather than a partial report.
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = buildJson();
        if (json != null)
            return json.toString();
        else
            return null;
    }
}
