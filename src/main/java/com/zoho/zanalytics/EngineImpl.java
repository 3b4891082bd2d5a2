/*
 * Implements the engine kept in Singleton.engine. createInstance installs it, and start picks an
 * HTTP stack, builds the user agent, starts one background worker and puts a crash handler in
 * front of the existing default. The send methods post messages to that worker. initialized makes
 * the one-time part of start run once per instance, while setEnabled flips the enabled and sync
 * flags and turns Sync on or off.
 */
package com.zoho.zanalytics;

import android.app.Application;
import android.os.Message;

import com.zoho.zanalytics.corePackage.Engine;
import com.zoho.zanalytics.corePackage.Valves;

/**
 * Engine held in Singleton.engine. start sets up the user agent, one worker thread and a crash
 * handler.
 */
class EngineImpl extends Engine {
    boolean initialized = false, enabled = true, syncEnabled = true, debugMode = true;
    NetworkStack networkStack;
    String userAgent = "";
    Thread.UncaughtExceptionHandler defaultExceptionHandler;
    LPThread worker = null;

    static void createInstance() {
        Singleton.engine = new EngineImpl();
    }

    @Override
    public final void start(Application application, Valves valves) throws Exception {
        super.start(application, valves);

        // A repeated start still runs super.start but skips the rest, so the crash handler is
        // never wrapped around itself.
        if (initialized) {
            return;
        }

        // Class.forName throws ClassNotFoundException when OkHttp is not on the classpath. That
        // lands in the catch, and HUrlStack is used instead.
        try {
            Class.forName("okhttp3.OkHttpClient");
            Class.forName("okhttp3.Request");
            networkStack = new OkHttp3Stack();
        } catch (Exception e) {
            networkStack = new HUrlStack();
        }

        // Produces "<app name>/<app version> (Android <os version>; <device name>)".
        userAgent = Utils.getAppNameSafe() + "/" + Utils.getAppVersion() + " (Android "+ Utils.getOsVersion() +"; "+ Utils.getDeviceName() +")";

        // A start retried after an earlier failure keeps the worker it already made. The worker's
        // handler receives everything from sendMessage and sendMessageAtFront.
        if(worker==null) {
            worker = new LPThread("janalyticsThread", 1);
            worker.start();
        }

        // The previous default handler is kept so each crash is still passed on to it after being
        // recorded.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    Crash currentCrash = new Crash();
                    currentCrash.stackTrace = StackTraceBuilder.build(throwable);
                    currentCrash.screenName = getActivity() != null ? getActivity().getClass().getCanonicalName() : "";
                    currentCrash.happenedAt = Utils.getCurrentTime();
                    currentCrash.issueName = throwable.getMessage() != null ? throwable.getMessage() : "";
                    currentCrash.batteryStatus = Utils.getAppActivity() == null ? "" : Utils.getBatteryPercentage(Utils.getAppActivity());
                    currentCrash.orientation = Utils.getScreenOrientation();
                    currentCrash.edge = Utils.getNetworkGeneration();
                    currentCrash.bundle = getContext() != null ? getContext().getPackageName() : "";
                    SessionProcessor.recordEnd(getActivity());
                    Singleton.strokes.stopInAppTimer();
                    // When tracking is opted out, any stored crash is cleared from prefs and this
                    // crash goes to AppBgJobThread. Otherwise the summary and trace are saved to
                    // prefs.
                    if (ZAnalytics.isOptOut()) {
                        if (getContext() != null) {
                            PrefWrapper.putStringInPrefs(getContext(), "lastCrashInfo", null, "JProxyHandsetId");
                            PrefWrapper.putStringInPrefs(getContext(), "lastCrashTrace", null, "JProxyHandsetId");
                        }
                        // Handle this crash on a background thread
                        new AppBgJobThread(currentCrash).start();
                    } else {
                        if (getContext() != null) {
                            PrefWrapper.putStringInPrefs(getContext(), "lastCrashInfo", currentCrash.toString(), "JProxyHandsetId");
                            PrefWrapper.putStringInPrefs(getContext(), "lastCrashTrace", currentCrash.stackTrace, "JProxyHandsetId");
                        }
                    }
                }catch (Exception e) {
                    // Failures while recording are printed and swallowed, so the crash still
                    // reaches the step below.
                    e.printStackTrace();
                }
                if (defaultExceptionHandler != null) {
                    defaultExceptionHandler.uncaughtException(thread, throwable);
                } else {
                    // With no previous handler, the process is killed directly instead of running
                    // on after an uncaught exception.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });

        // This is set last, so an exception earlier in start leaves it false and a later start
        // repeats the setup.
        initialized = true;
    }

    final void setEnabled(Application application, boolean value) {
        if (!value) {
            try {
                syncEnabled = false;
                Utils.logDebug("ZAnalytics Disabled.");
            }catch (Exception e) {

            }
            Sync.disable();
        } else {
            try {
                syncEnabled = true;
                Utils.logDebug("ZAnalytics Enabled.");
            } catch (Exception e) {

            }
            Sync.enable();
        }
        enabled = value;
    }

    /**
     * Messages are dropped silently until start has created the worker.
     */
    final void sendMessage(Message message) {
        if(worker != null) {
            worker.handler.sendMessage(message);
        }
    }

    final void sendMessageAtFront(Message message) {
        if(worker != null) {
            // Puts the message ahead of everything already queued on the worker.
            worker.handler.sendMessageAtFrontOfQueue(message);
        }
    }
}
