/*
 * Tracks screens and app sessions from activity lifecycle callbacks. An activity start records the
 * screen. When EngineImpl.isStarted() is true, it also opens a session, starts the periodic in-app
 * timer, schedules the mode toast and puts a message with what 5 at the front of the engine queue.
 * A resume while in the background with one activity counted reopens the session. A stop that
 * leaves the activity count at zero or below marks the app as backgrounded, ends the session,
 * cancels the timer and runs AppBgJobThread. The started, resumed and stopped callbacks do nothing
 * while Singleton.engine.enabled is false.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.zanalytics.corePackage.Valves;

import java.util.Timer;

class StrokesImpl implements Valves {
    /**
     * The Timer that is running now. Each startInAppTimer call that passes its checks creates a
     * new one. It is null until the first such call.
     */
    private Timer inAppTimer;
    /**
     * The mode toast is scheduled only while this is false.
     */
    boolean modeNoticeShown;

    @Override
    public final void onActivityStarted(final Activity activity) {
        try {
            if (Singleton.engine.enabled) {
                ScreenProcessor.recordActivityStart(activity);
            }
            if (!Singleton.engine.enabled) {
                return;
            }
            // The session start, timer, toast and message run only while EngineImpl.isStarted() is
            // true. markNotStarted(false) is called before any of that session work.
            if (EngineImpl.isStarted()) {
                EngineImpl.markNotStarted(false);
                SessionProcessor.recordStart(activity);
                startInAppTimer();
                if (!modeNoticeShown) {
                    // The Handler is bound to the calling thread's looper, so both delayed
                    // runnables run on that thread. The toast appears 500 ms after this call.
                    final Handler handler = new Handler();
                    // Shows a toast naming the current development or testing mode.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String modeName = null;
                                // Mode 0 maps to Development and mode 2 to Testing. Any other mode
                                // leaves modeName null, and no toast is built.
                                if (EngineImpl.getAppMode() == 0) {
                                    modeName = "Development Mode";
                                } else if (EngineImpl.getAppMode() == 2) {
                                    modeName = "Testing Mode";
                                }
                                if (modeName != null) {
                                    View view = LayoutInflater.from(activity).inflate(R.layout.janal_mode_notifier, null);
                                    TextView mode = view.findViewById(R.id.mode);
                                    mode.setText(modeName);
                                    final Toast toast = new Toast(activity);
                                    if (modeName.equals("Development Mode")) {
                                        view.setBackgroundResource(R.drawable.notifier_red_bg);
                                        mode.setTextColor(activity.getResources().getColor(R.color.janalytics_wite));
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        // This is posted from inside the first runnable, so the
                                        // Development toast is cancelled about 1500 ms after the
                                        // activity start, well before LENGTH_SHORT would end it.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toast.cancel();
                                            }
                                        }, 1000);
                                    } else {
                                        view.setBackgroundResource(R.drawable.notifier_yellow_bg);
                                        mode.setTextColor(activity.getResources().getColor(R.color.janalytics_black));
                                        toast.setDuration(Toast.LENGTH_LONG);
                                    }
                                    toast.setView(view);
                                    toast.show();
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    }, 500);
                }
                // The message is sent right after the toast is scheduled, so it does not wait for
                // the 500 ms delay.
                Message message = new Message();
                message.what = 5;
                Singleton.engine.sendMessageAtFront(message);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!Singleton.engine.enabled) {
            return;
        }
        // The app counts as back in the foreground only when the background flag is set and
        // exactly one activity is counted. Resuming while two or more are counted opens no new
        // session.
        if (EngineImpl.isInBackground() && EngineImpl.getActivityCount() == 1) {
            EngineImpl.setInBackground(false);
            SessionProcessor.recordStart(activity);
            startInAppTimer();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            if (!Singleton.engine.enabled) {
                return;
            }
            if (Singleton.engine.enabled) {
                ScreenProcessor.recordActivityEnd(activity);
            }
            // A count of zero or below means no activity remains counted. The session is closed
            // and the timer stopped before the background job thread starts.
            if (EngineImpl.getActivityCount() <= 0) {
                EngineImpl.setInBackground(true);
                SessionProcessor.recordEnd(activity);
                stopInAppTimer();
                new AppBgJobThread().start();
            }
        } catch (Exception ignored) {

        }
    }

    private void startInAppTimer() {
        // Both tracking and the zanal_config_inapp_stat flag must be on. The interval from
        // PrefWrapper is used as both the first delay and the period, in milliseconds as Timer
        // expects.
        if (ZAnalytics.isTrackingEnabled() && ConfigLoaders.getBoolean("zanal_config_inapp_stat")) {
            inAppTimer = new Timer();
            inAppTimer.scheduleAtFixedRate(new TimelyTask(), PrefWrapper.getInappSyncInterval(), PrefWrapper.getInappSyncInterval());
        }
    }

    /**
     * The field keeps the cancelled Timer, which accepts no new tasks, so only startInAppTimer
     * supplies a working one again.
     */
    final void stopInAppTimer() {
        if (inAppTimer != null) {
            inAppTimer.cancel();
            inAppTimer.purge();
        }
    }

    static void init() {
        Singleton.strokes = new StrokesImpl();
    }
}
