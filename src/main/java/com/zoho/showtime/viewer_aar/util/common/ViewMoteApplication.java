/*
 * Application class that sets up process-wide services at startup and ties the viewer's lifetime
 * to screen-connection state. onCreate builds the database helper, registers AppStateListener with
 * the process lifecycle and subscribes appStateConsumer to it, sets the library and debug flags,
 * applies the saved theme, starts watching the screen-connection count and finally encrypts stored
 * preference keys. Two consumers react to the shared PEXUtility screen-connection count: one exits
 * a non-backstage app that stops with no connections, and the other starts or stops the foreground
 * notification service. A static instance gives other code the application context and the
 * lifecycle event stream.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.join.ExitTaskActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDatabaseHelper;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.service.RemoveNotificationService;

import unnamed.dlh;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

public class ViewMoteApplication extends MultiDexApplication {
    public static ViewmoteDatabaseHelper database_helper_instance;
    private static final String TAG = "ViewMoteApplication";
    private static final String JPROXY_APP_MODE = "com.zoho.zanalytics.appmode";

    /**
     * Set in the constructor and again in onCreate. getContext dereferences it, so it throws if
     * called before the application object exists.
     */
    private static ViewMoteApplication mInstance;

    private CompositeDisposable viewerDisposables;

    private ThemeUtils.VmTheme currentVmTheme;

    private static boolean activityVisible;

    private AppStateListener appStateListener;

    public ViewMoteApplication() {
        mInstance = this;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public static PublishSubject<Lifecycle.Event> getAppStateListener() {
        // Returns null when no listener was created, for example when setLifecycleListener skips
        // it because the backstage flag is set, so callers must check for null.
        if (mInstance != null && mInstance.appStateListener != null) {
            return mInstance.appStateListener.getAppStateObserver();
        }

        return null;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so that static getContext already works for anything that
        // runs during setup.
        mInstance = this;
        super.onCreate();
        database_helper_instance = new ViewmoteDatabaseHelper(
                getApplicationContext());
        initWmsHandler();
        setLifecycleListener();
        setLibraryMode();
        setDebugMode();
        setVmTheme();
        enableBackgroundServices();
        OAuthLoginUtil.INSTANCE.init(getContext());
        initEncryption();
    }

    private void initEncryption() {
        EncryptedPreferences.encryptKeysToDb();
    }

    private void initWmsHandler() {
        dlh.b();
    }

    private void setLifecycleListener() {
        if (!BuildUtils.backstage) {
            appStateListener = new AppStateListener();
            // Registering with ProcessLifecycleOwner gives app-wide events, and the subscription
            // on the next line routes them to appStateConsumer.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appStateListener);
            appStateListener.getAppStateObserver().subscribe(appStateConsumer);
        }
    }

    private void setLibraryMode() {
        BuildUtils.backstage = getResources().getBoolean(R.bool.backstage);
        OAuthLoginUtil.INSTANCE.setClientLogin(false);
        VmLog.toast(TAG, "BuildUtils.isClientSDKLogin? = " + BuildUtils.isClientSDKLogin());
        VmLog.toast(TAG, "Login mode used :: " + (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup() ? "AuthToken" : "oAuth"));
    }

    private void setDebugMode() {

        String appMode = "";
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            appMode = ai.metaData.getString(JPROXY_APP_MODE);
            Log.i("Viewer", "buildMode = " + appMode);
            // A meta-data value of "0" turns debug logging on and any other number turns it off. A
            // missing bundle or a non-numeric value throws and lands in the catch, which also
            // forces it off.
            VmLog.debugMode = Integer.parseInt(appMode) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            VmLog.debugMode = false;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        PEXUtility.getInstance().quitPex();
        PEXUtility.closePex();
    }

    public void setVmTheme() {
        // Reads the persisted theme number, converts it to a VmTheme, saves it back and applies
        // the matching style resource to the application context.
        currentVmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmPermTheme(this));
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), currentVmTheme);
        int currentThemeResId = ThemeUtils.getCurrentThemeResId(currentVmTheme);
        setTheme(currentThemeResId);
    }

    public ThemeUtils.VmTheme getCurrentVmTheme() {
        return currentVmTheme;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    protected Consumer<Lifecycle.Event> appStateConsumer = new Consumer<Lifecycle.Event>() {
        @Override
        public void accept(Lifecycle.Event event) throws Exception {
            switch (event) {
                case ON_CREATE:

                    break;
                case ON_START:

                    break;
                case ON_RESUME:

                    break;
                case ON_STOP:
                    // ON_STOP is the only event acted on. With a connection count of 0 in a
                    // non-backstage build, PEX is told the app closed and the task exits; a count
                    // of 1 or more keeps the app alive in the background.
                    if (PEXUtility.getScreenConnectionInfoObservable().get() == 0) {
                        if (!BuildUtils.backstage) {
                            // In non backstage apps, exit the application when it goes to the background with no screen connections
                            VmLog.e(TAG, "ON_STOP :: Viewer app - so ExitTaskActivity called");
                            PEXUtility.onAppClosed();
                            ExitTaskActivity.exitApplication(ViewMoteApplication.this.getApplicationContext());
                        }
                    }
                    break;
            }
        }
    };

    private void enableBackgroundServices() {
        viewerDisposables = new CompositeDisposable();

        // Subscribes screenConnectionSizeConsumer to the screen-connection count through
        // OpenTokStateWatcher, holding the subscription in viewerDisposables.
        OpenTokStateWatcher.INSTANCE.addDistinctIntegerStateChangeWatcher(PEXUtility.getScreenConnectionInfoObservable(),
                screenConnectionSizeConsumer, viewerDisposables);
    }

    private final Consumer<Integer> screenConnectionSizeConsumer = new Consumer<Integer>() {
        @Override
        public void accept(Integer size) throws Exception {
            VmLog.i(TAG, "screenConnectionSizeConsumer :: size = " + size);
            // A count above 0 starts the foreground notification service, but only while a session
            // is in progress; for example, a size of 2 with no session does nothing.
            if (size > 0) {
                VmLog.i(TAG, "sessionInProgress ? " + TalkDetails.INSTANCE.sessionInProgress);
                if (TalkDetails.INSTANCE.sessionInProgress) {
                    RemoveNotificationService.startForegroundService(getApplicationContext());
                }
            } else if (size == 0) {
                Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
                VmLog.i(TAG, "Application stopped :: currentState = " + currentState);
                // At 0 connections, stopServices is called in a backstage build or when the
                // process state is CREATED, which is the state ProcessLifecycleOwner holds after
                // ON_STOP. Negative counts match neither branch.
                if (BuildUtils.backstage || currentState == Lifecycle.State.CREATED) {
                    stopServices(getApplicationContext());
                }
            }
        }
    };

    private static void stopServices(Context context) {
        // Acts only in a backstage build, where it stops the foreground notification service.
        if (BuildUtils.backstage) {
            VmLog.e(TAG, "stopServices :: Backstage app - so stopping services alone");
            RemoveNotificationService.stopForegroundService(context);
        }
    }

}
