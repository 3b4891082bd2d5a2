package com.zoho.zanalytics;

import java.util.HashMap;

public class ZAnalyticsEvents {
    /**
     * Track custom events based on the specified param using {@param eventName} and {@param eventType} 
     * @param eventName the name of the event that is to be tracked
     * @param eventType the event type
     * @param customProperties a hash map of custom properties that holds the values that needs to be sent along with the event.
     */
    public static void trackEvent(String eventName,String eventType,HashMap<String,String> customProperties)
    {
        if (customProperties.toString().length() > 10000) {
            //data exceeded the limit than the allowed
            Utils.logDebug("Custom Property limit exceeded, event eliminated");
        } else {
            EventProcessor.addEvent(eventName,eventType,customProperties,false);
        }
    }
}
