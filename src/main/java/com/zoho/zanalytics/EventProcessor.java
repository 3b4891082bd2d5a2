/*
 * Collects tracked events in a static in-memory list shared by all callers, and each method here
 * touches that list only while holding lock. addEvent first passes the name and group to ZRateUs,
 * then builds the event from the current time, activity and user.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

class EventProcessor {

    private static ArrayList<Event> events = new ArrayList<>();
    private static ConcurrentHashMap<String, Long> eventTimes = new ConcurrentHashMap<>();
    static final Object lock = new Object();

    /**
     * Returns the live list, not a copy, and the lock covers only reading the reference.
     */
    static ArrayList<Event> getEvents() {
        synchronized (lock) {
            return events;
        }
    }

    static void clearEvents() {
        synchronized (lock) {
            events.clear();
        }
    }


    static void addEvent(String eventName, String eventGroup, HashMap<String, String> customProps, boolean optional) {
        synchronized (lock) {
            // Rate-us criteria see every event, even when the engine is missing or tracking is off
            // and the event itself is dropped.
            if (ZRateUs.criteriaLoaded) {
                ZRateUs.onEventTriggered(eventName, eventGroup);
            }

            if (Singleton.engine == null || !ZAnalytics.isTrackingEnabled()) {
                return;
            }

            Event event = new Event();
            event.startTime = Utils.getCurrentTime();
            event.eventName = eventName;
            if (eventGroup != null && !eventGroup.trim().isEmpty()) {
                event.eventGroup = eventGroup;
            }

            // The map is stored by reference, so later changes the caller makes to it show up in
            // the event.
            if (customProps != null && customProps.size() > 0) {
                event.customProps = customProps;
            }

            Activity activity = Utils.getAppActivity();
            event.screenName = activity == null ? "" : activity.getClass().getCanonicalName();

            // userId is "-1" when a user is set and its anonymous equals "true". Otherwise it is the
            // current user id, which may itself be "-1".
            if(!UInfoProcessor.getCurrentUserId().equals("-1") &&
                    UInfoProcessor.getCurrentUser().anonymous.equals("true")) {
                event.userId = "-1";
            } else {
                event.userId = UInfoProcessor.getCurrentUserId();
            }

            events.add(event);
            Utils.logDebug("Event Added to memory.");
        }
    }
}
