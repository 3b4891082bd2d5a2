package com.zoho.zanalytics;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts acceleration spikes above shakeThreshold g. It fires onShake after requiredShakeCount
 * spikes, each at least 500 ms apart and none more than 2000 ms apart.
 */
class ShakeDetector implements SensorEventListener {


    /*
     * The gForce that is necessary to register as shake.
     * Must be greater than 1G (one earth gravity unit).
     */

	
    public static float shakeThreshold = 2.5f;

    public static int requiredShakeCount = 3;


    private OnShakeListener listener;
    private long lastShakeTime;
    private int shakeCounter;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }



    @Override
    public void onSensorChanged(SensorEvent event) {
		final long SHAKETIMEGAP = 500l;
		final long SHAKETIMEOUT = SHAKETIMEGAP * 4;
        if (listener != null) {
            // Axis values are in m/s², and dividing by GRAVITY_EARTH gives g units.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            // gForce will be close to 1 when there is no movement.
            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            if (gForce > shakeThreshold) {

                final long now = System.currentTimeMillis();
                // ignore shake events too close to each other (500ms)
                if (lastShakeTime + SHAKETIMEGAP > now) {
                    return;
                }

                // reset the shake count after 2 seconds of no shakes
                if (lastShakeTime + SHAKETIMEOUT < now) {
                    shakeCounter = 0;
                }

                lastShakeTime = now;
                shakeCounter++;
                if (shakeCounter >= requiredShakeCount) {
                    // Resetting after firing means the next shake needs the full count again.
                    shakeCounter = 0;
                    listener.onShake();
                }
            }
        }

    }


    final void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public interface OnShakeListener {
        public void onShake();
    }

}
