/*
 * Tracks the activity lifecycle for the engine. A LifecycleCallbacks instance registered with the
 * application updates the shared context, the current activity and the started-activity count in
 * Gasoline and AppFlags. It then passes each start, resume, pause or stop to every Valves in
 * valvesList through dispatch. The static fields are shared by all Strokes instances, so added
 * receivers and the registered callback last for the whole process. Create, save-state and destroy
 * events are ignored.
 */
package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

class Strokes {

    static ArrayList<Valves> valvesList= new ArrayList<>();
    static Application application;
    static Application.ActivityLifecycleCallbacks callbacks;

    /**
     * Tracks the current context and activity and forwards lifecycle events to the registered valves
     */
    class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            //no need for handling
        }

        @Override
        public void onActivityStarted(Activity activity) {

            // Stores the application context, not the activity, as the shared context; the
            // activity itself is stored separately.
            Gasoline.setContext(activity.getApplicationContext());
            Gasoline.setActivity(activity);
            // Counts started activities; each stop decrements the count below.
            AppFlags.activityCount++;
            dispatch(activity, strokeStates.STROKE_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Gasoline.setContext(activity.getApplicationContext());
            Gasoline.setActivity(activity);
            dispatch(activity, strokeStates.STROKE_RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatch(activity,strokeStates.STROKE_PAUSE );
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The counter is clamped at 0. For example, a stop seen without a matching start takes
            // it from 0 to -1, and it is reset to 0. When no started activity remains, the current
            // activity is cleared before the receivers hear of the stop.
            if (--AppFlags.activityCount <= 0) {
                AppFlags.activityCount = 0;
                Gasoline.setActivity(null);
            }
            dispatch(activity, strokeStates.STROKE_STOP);

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            //no need for handling
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            //no need for handling
        }
    }

    enum strokeStates {
        STROKE_START, STROKE_RESUME, STROKE_PAUSE, STROKE_STOP
    }

    static void dispatch(Activity activity, strokeStates state) {
        if(valvesList!=null && !valvesList.isEmpty()) {
            // Receivers are called one after another, in the order they were added, on the calling
            // thread.
            for (Valves valves : valvesList) {
                switch (state) {
                    case STROKE_START:
                        valves.onActivityStarted(activity);
                        break;
                    case STROKE_RESUME:
                        valves.onActivityResumed(activity);
                        break;
                    case STROKE_PAUSE:
                        valves.onActivityPaused(activity);
                        break;
                    case STROKE_STOP:
                        valves.onActivityStopped(activity);
                        break;
                }
            }
        }
    }
}
