/*
 * Activity lifecycle callbacks that turn shake detection on and off. The detector is registered on
 * start and resume only when the "shake_to_feedback_new" flag is set, and unregistered on pause.
 * On stop, the dialog is closed and the static dialog and builder are cleared.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.hardware.SensorManager;

import com.zoho.zanalytics.corePackage.Valves;

public class ShakeForFeedbackStrokes  implements Valves {
    @Override
    public final void onActivityStarted(Activity activity) {
        if(ShakeForFeedbackEngine.shakeDetector!=null) {
            if(PrefWrapper.getFlag("shake_to_feedback_new")){
                // Start registers at SENSOR_DELAY_UI, while resume below uses SENSOR_DELAY_NORMAL.
                ShakeForFeedbackEngine.sensorManager.registerListener(ShakeForFeedbackEngine.shakeDetector, ShakeForFeedbackEngine.accelerometer, SensorManager.SENSOR_DELAY_UI);
            }


        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if(ShakeForFeedbackEngine.shakeDetector!=null){
            if(PrefWrapper.getFlag("shake_to_feedback_new")) {
                ShakeForFeedbackEngine.sensorManager.registerListener(ShakeForFeedbackEngine.shakeDetector, ShakeForFeedbackEngine.accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }

        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            if(ShakeForFeedbackEngine.sensorManager!=null){
                // Unregisters on every pause regardless of the flag. Any exception is ignored.
                ShakeForFeedbackEngine.sensorManager.unregisterListener(ShakeForFeedbackEngine.shakeDetector);
            }
        }
        catch (Exception e){}
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if(ShakeForFeedbackEngine.dialog!=null){
            if(ShakeForFeedbackEngine.dialog.isShowing()){
                ShakeForFeedbackEngine.dialog.dismiss();
            }
            // Clearing both fields means the next showFeedbackDialog creates a fresh builder for
            // whichever activity is current.
            ShakeForFeedbackEngine.dialog = null;
            ShakeForFeedbackEngine.dialogBuilder = null;
        }
    }
}
