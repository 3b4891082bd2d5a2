/*
 * Holds the static state shared by the feedback dialog, the lifecycle callbacks and the shake
 * listener: the dialog and its builder, style overrides, and the sensor objects. start only
 * delegates to Engine.
 */
package com.zoho.zanalytics;

import android.app.AlertDialog;
import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.zoho.zanalytics.corePackage.Engine;
import com.zoho.zanalytics.corePackage.Valves;

class ShakeForFeedbackEngine extends Engine {

 static AlertDialog dialog;
 /**
  * -1 means unset. Both this field and textColor are checked against -1 in ShakeDialogModel.
  */
 static int dialogTheme = -1;
 static int textColor = -1;
 static Sensor accelerometer;
 static SensorManager sensorManager;
 /**
  * When this is null, the lifecycle callbacks register nothing and disableShakeToFeedback returns
  * early.
  */
 static ShakeDetector shakeDetector;

 static AlertDialog.Builder dialogBuilder;

    @Override
    public final void start(Application application, Valves valves) throws Exception {
        super.start(application, valves);
	}
}
