/*
 * Holds one tracked event with its screen, times, name, group and custom properties, and turns it
 * into a JSON object whose text toString returns.
 */
package com.zoho.zanalytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class Event extends BasicInfo {
    String eventName, eventGroup;
    long startTime;
    String screenName;
    String userId = "-1";
    private long endTime;
    HashMap<String, String> customProps;
    
    final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("screenname", screenName);
            object.put("sessionstarttime", getSessionStartTime());
            object.put("starttime", startTime);
            object.put("endtime", endTime);
            object.put("event", eventName);
            // A null or blank group is written as j_default, so every serialized event carries a
            // group.
            object.put("eventgroup", (eventGroup == null || eventGroup.trim().isEmpty()) ? "j_default" : eventGroup);

            // customprop is added only when at least one property exists, and each entry becomes a
            // string field.
            if(customProps != null && !customProps.isEmpty()) {
                JSONObject custom = new JSONObject();
                for(Map.Entry<String, String> property : customProps.entrySet()) {
                    custom.put(property.getKey(), property.getValue());
                }
                object.put("customprop", custom);
            }

            //optional values
            if (endTime != 0) {
                object.put("endtime", endTime);
            }

            return object;
        }catch (Exception e) {
            // Any JSONException yields null, which toString passes on in place of text.
            return null;
        }
    }

    /*
     * Returns the JSON representation of this event
     */
    @Override
    public String toString() {
        JSONObject object = toJson();
        if(object !=null) {
            return object.toString();
        }
        return null;
    }
}
