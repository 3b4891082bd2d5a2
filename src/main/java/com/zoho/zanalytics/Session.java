/*
 * Holds one session's start and end times, network generation, orientation and battery readings at
 * start and end, and turns them into a JSON object.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

public class Session {
    long startTime, endTime;
    String edge, orientation, batteryStatusIn, batteryStatusOut;

    public final JSONObject toJson(){

        JSONObject main = null;

        try {
            main = new JSONObject();

            main.put("starttime", startTime);
            main.put("endtime", endTime);
            // wifistatus is always written as -1; no field of this class feeds it.
            main.put("wifistatus", -1);
            main.put("edge", edge);
            main.put("orientation", orientation);
            main.put("batterystatus_in", batteryStatusIn);
            main.put("batterystatus_out", batteryStatusOut);



        } catch (Exception e) {
            return null;
        }

        return main;
    }

    @Override
    public String toString() {

        // toJson() is built twice here; a null from a failed build makes toString() return null
        // rather than text.
        if(toJson()==null){
            return null;
        }

        return toJson().toString();
    }

}
