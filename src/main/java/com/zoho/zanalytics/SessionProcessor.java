/*
 * Keeps one static Session: recordStart and recordEnd fill it in from an Activity, getSession
 * reads it, and reset replaces it with an empty one. Only getSession and reset take the lock; the
 * two record methods write fields without it. A reset between recordStart and recordEnd leaves the
 * new Session with end values only. Any exception while reading device state is swallowed, so
 * fields already written stay as they are.
 */
package com.zoho.zanalytics;

import android.app.Activity;

class SessionProcessor {

    private static Session currentSession = new Session();
    private static final Object lock = new Object();

    static Session getSession() {
        synchronized (lock) {
            return currentSession;
        }
    }

    static void reset() {
        synchronized (lock) {
            currentSession = new Session();
        }
    }

    static void recordStart(Activity activity){

        try {



            currentSession.batteryStatusIn = Utils.getBatteryPercentage(activity.getApplicationContext());
            currentSession.edge = Utils.getNetworkGeneration();
            currentSession.orientation = Utils.getScreenOrientation();
            currentSession.startTime = Utils.getCurrentTime();


        } catch (Exception e) {
        }


    }

    /**
     * Only endTime and batteryStatusOut are written here; if reading the battery throws, endTime
     * has already been set.
     */
    static void recordEnd(Activity activity){

        try {


            currentSession.endTime = Utils.getCurrentTime();
            currentSession.batteryStatusOut = Utils.getBatteryPercentage((activity.getApplicationContext()));

        } catch (Exception e) {
        }
    }
}
