/*
 * Records how long each activity is on screen. recordActivityStart creates a Screen keyed by the
 * activity's canonical class name, with a start time and a user id, and recordActivityEnd stamps
 * that Screen's end time and appends it to screens. All access to screens and screenMap goes
 * through the shared lock. An end call with no matching start is ignored.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

class ScreenProcessor {

    private static ArrayList<Screen> screens = new ArrayList<>();
    /**
     * There is one pending Screen per class name, so a second start of the same activity class
     * replaces the earlier entry; entries stay in the map after an end.
     */
    private static HashMap<String, Screen> screenMap = new HashMap<>();
    static final Object lock = new Object();

    /**
     * Returns the live list, not a copy. Callers that copy or clear it hold lock while they do.
     */
    static ArrayList<Screen> getScreens() {
        synchronized (lock) {
            return screens;
        }
    }

    static void clearScreens() {
        synchronized (lock) {
            screens.clear();
        }
    }

    static void recordActivityStart(Activity activity) {
        synchronized (lock) {
            if (activity == null) return;
            // Rate-us screen counting runs before the tracking check, so it happens even when
            // tracking is off.
            if(ZRateUs.criteriaLoaded) {
                ZRateUs.onScreenVisited(activity.getClass().getCanonicalName());
            }
            // While Singleton.engine is null, screens are still recorded.
            if (Singleton.engine != null && !ZAnalytics.isTrackingEnabled()) {
                return;
            }
            Screen screen = new Screen();
            screen.screenName = activity.getClass().getCanonicalName();
            screen.startTime = Utils.getCurrentTime();
            // Uses the current user id when there is no user ("-1") or anonymous is not "true", the
            // value opt-in code 8 stores.
            if(UInfoProcessor.getCurrentUserId().equals("-1") || !UInfoProcessor.getCurrentUser().anonymous.equals("true")){
                screen.userId = UInfoProcessor.getCurrentUserId();
            } else {
                screen.userId = "-1";
            }
            screenMap.put(activity.getClass().getCanonicalName(), screen);
            Utils.logDebug("Inside new Activity recorded.");
        }
    }

    static void recordActivityEnd(Activity activity) {
        synchronized (lock) {
            if (activity == null) return;
            Screen screen = screenMap.get(activity.getClass().getCanonicalName());
            if (screen == null) return;
            // The end time is set on the same object held in screenMap, and that object is then
            // queued in screens.
            screen.endTime = Utils.getCurrentTime();
            screens.add(screen);
            Utils.logDebug("End of Activity Recorded.");
        }
    }
}
