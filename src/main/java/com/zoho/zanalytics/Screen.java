package com.zoho.zanalytics;

import org.json.JSONObject;

/**
 * One visited screen. Times come from Utils.getCurrentTime, and userId holds a user id or "-1".
 */
public class Screen extends BasicInfo {
    long startTime;
    long endTime;
    String screenName;
    String userId = "-1";

    /**
     * userId is not included in the JSON.
     */
    public final JSONObject toJson(){
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("sessionstarttime", super.getSessionStartTime());
            json.put("starttime", startTime);
            json.put("endtime", endTime);
            json.put("screenname", screenName);
        }catch(Exception e)
        {
            // Any JSON error yields null, and toString then returns null too.
            return null;
        }
        return json;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = toJson();
        if(jsonObject == null) return null;
        return jsonObject.toString();
    }
}
