package com.zoho.zanalytics.corePackage;

import android.app.Activity;

/**
 * A module that receives the activity lifecycle events the engine forwards (see Strokes.dispatch).
 */
public interface Valves {
    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);
}
