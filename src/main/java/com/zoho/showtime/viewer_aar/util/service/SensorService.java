/*
 * Watches the light sensor and tells every registered client whether the reading is light or dark.
 * Clients talk to the service through a Messenger. They register and unregister their reply
 * Messenger with messages 1 and 2, and send 5 when the auto-theme setting changes. The sensor
 * listener is registered only while that setting is on. Each reading becomes MSG_LIGHT or MSG_DARK
 * and is sent to every registered client.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorService extends Service {

    private SensorManager mySensorManager;
    public static final int MSG_ACTIVITY_BINDED = 1;
    public static final int MSG_ACTIVITY_UNBINDED = 2;
    public static final int MSG_LIGHT = 3,
            MSG_DARK = 4,
            MSG_AUTO_THEME_SETTINGS_CHANGED = 5;
    /**
     * Holds the reply Messengers of registered clients. Both the handler and the sensor listener,
     * which is registered without a Handler, run on the main thread, so this list is touched from
     * one thread.
     */
    private List<Messenger> bindedActivities = new ArrayList<>();

    final Messenger mMessenger = new Messenger(new IncomingHandler());

    @SuppressLint("HandlerLeak")
    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            final Messenger msger = msg.replyTo;
            // Every message, including the settings change, is ignored unless it carries a replyTo
            // Messenger.
            if (msger == null) return;
            switch (msg.what) {
                case MSG_ACTIVITY_BINDED:
                    // Duplicates are kept. A client that registers twice gets each update twice
                    // until it unregisters twice, since remove drops one entry.
                    bindedActivities.add(msger);
                    break;
                case MSG_ACTIVITY_UNBINDED:
                    bindedActivities.remove(msger);
                    break;
                case MSG_AUTO_THEME_SETTINGS_CHANGED:
                    checkAndSetAutoTheme();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    public void checkAndSetAutoTheme() {
        if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
            setSensorListener();
        } else {
            removeSensorListener();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mySensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Register or remove the light sensor listener per the auto theme setting
        checkAndSetAutoTheme();
    }

    private void setSensorListener() {
        Sensor mLight = mySensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (mLight != null) {
            // Devices without a light sensor get no listener and so never send updates.
            mySensorManager.registerListener(lightSensorListener, mLight, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void removeSensorListener() {
        if (mySensorManager != null) {
            mySensorManager.unregisterListener(lightSensorListener);
        }
    }

    private void sendToBinded(int what) {
        Iterator<Messenger> it = bindedActivities.iterator();
        while (it.hasNext()) {
            try {
                it.next().send(Message.obtain(null, what, 0, 0));
            } catch (DeadObjectException e) {
                // Removing through the iterator drops a dead client without breaking the loop.
                // Other remote errors are only printed.
                it.remove();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeSensorListener();
    }

    private final SensorEventListener lightSensorListener
            = new SensorEventListener() {

        public void onSensorChanged(SensorEvent ev) {
            if (ev.sensor.getType() == Sensor.TYPE_LIGHT) {
                // Any reading above 0 lux counts as light; exactly 0 sends MSG_DARK.
                if (ev.values[0] > 0) {
                    sendToBinded(MSG_LIGHT);
                } else {
                    sendToBinded(MSG_DARK);
                }
            }
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
