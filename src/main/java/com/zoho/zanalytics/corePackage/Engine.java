package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Does the necessary context and app state allocation if necessary
 */
public abstract class Engine {

    /**
     * Its LifecycleCallbacks instance is created only on the first start call, so the callbacks
     * registered with the application belong to the first Engine started.
     */
    private Strokes activityTracker=new Strokes();

    /**
     * Stores the context, loads the app meta data, registers the activity lifecycle callbacks once
     * and adds the given module call back receiver.
     */
    protected void start(Application application,Valves valves) throws Exception {
        // Context must be set before loadMetaData, which reads the package manager through it.
        // started is set first, so it stays true even when loading throws.
        Gasoline.setContext(application);
        AppFlags.started=true;
        Gasoline.loadMetaData();
        Strokes strokes = activityTracker;
        // Static fields keep the callbacks created and registered once per process, so repeated
        // start calls never register them twice.
        if (Strokes.callbacks == null) {
            Strokes.callbacks = strokes.new LifecycleCallbacks();
        }
        if (Strokes.application == null) {
            Strokes.application = application;
            application.registerActivityLifecycleCallbacks(Strokes.callbacks);
        }
        // Valves are appended on every call with no duplicate check, so passing the same one twice
        // delivers each event to it twice.
        if (valves != null) {
            Strokes.valvesList.add(valves);
        }
    }

    public static String getApiToken() throws Exception {
        return Gasoline.getApiToken();
    }

    public static String getAppName() throws Exception {
        return Gasoline.getAppName();
    }

    public static int getAppMode() throws Exception {
        return Gasoline.getAppMode();
    }

    public static Context getContext() {
        return Gasoline.getContext();
    }

    public static Activity getActivity() {
        return Gasoline.getActivity();
    }

    public static String getDeviceName() {
        return Gasoline.getDeviceName();
    }

    public static String getOsVersion() {
        return Gasoline.getOsVersion();
    }

    public static String getAppVersion() {
        return Gasoline.getAppVersion();
    }

    public static String getAppVersionCode() {
        return Gasoline.getAppVersionCode();
    }

    public static int getActivityCount() {
        return AppFlags.activityCount;
    }

    public static void setInBackground(boolean inBackground) {
        AppFlags.inBackground = inBackground;
    }

    public static boolean isInBackground() {
        return AppFlags.inBackground;
    }

    public static boolean isStarted() {
        return AppFlags.started;
    }

    public static void markNotStarted(boolean fresh) {
        AppFlags.started = false;
    }
}
