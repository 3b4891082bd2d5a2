package com.zoho.zanalytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.zoho.zanalytics.corePackage.AppFlags;
import com.zoho.zanalytics.stub.AnalyticsServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.LibraryInitializer;

/**
 * Starts the analytics library the way the app does (LibraryInitializer.init) against a fresh
 * analytics server stand-in. The library keeps its state in statics, and Robolectric keeps statics
 * between tests, so that state is cleared first.
 */
final class AnalyticsTestSupport {
    private AnalyticsTestSupport() {
    }

    static AnalyticsServer startServer() throws Exception {
        AnalyticsServer server = AnalyticsServer.start(0);
        System.setProperty("zanalytics.environment", server.baseUrl());
        return server;
    }

    /** Clears the library's static state and starts the engine as BaseApplication does. */
    static Application startEngine() throws Exception {
        reset();
        Application app = RuntimeEnvironment.getApplication();
        // a phone has an ANDROID_ID, the library's device serial; Robolectric's device has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // and the app's version, which the manifest does not name
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        // and a battery, whose sticky broadcast the library reads
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        LibraryInitializer.init(app);
        awaitWorker();
        return app;
    }

    static void reset() throws Exception {
        // each start wraps the default handler it finds; start every test from a quiet one
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> { });
        setStatic(Class.forName("com.zoho.zanalytics.corePackage.Strokes"), "application", null);
        setStatic(Class.forName("com.zoho.zanalytics.corePackage.Strokes"), "callbacks", null);
        setStatic(Class.forName("com.zoho.zanalytics.corePackage.Strokes"), "valvesList", new ArrayList<>());
        setStatic(Class.forName("com.zoho.zanalytics.corePackage.Gasoline"), "activity", null);
        AppFlags.started = false;
        AppFlags.activityCount = 0;
        AppFlags.inBackground = false;
        AppFlags.activeTaskCount = 0;
        Field database = DataManager.class.getDeclaredField("database");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((android.database.sqlite.SQLiteDatabase) database.get(null)).close();
        }
        setStatic(DataManager.class, "instance", null);
        setStatic(DataManager.class, "database", null);
        setStatic(DataManager.class, "helper", null);
        setStatic(DInfoProcessor.class, "cachedDeviceInfoId", -1);
        setStatic(DInfoProcessor.class, "cachedDeviceInfoJson", null);
        DInfoProcessor.currentDeviceInfo = null;
        DInfoProcessor.currentDeviceInfoIndex = -1;
        UInfoProcessor.currentUser = null;
        UInfoProcessor.cachedUsers = new ArrayList<>();
        UInfoProcessor.userLoaded = false;
        EventProcessor.clearEvents();
        ScreenProcessor.clearScreens();
        SessionProcessor.reset();
        ApiProcessor.clearApis();
        ZRateUs.clearCriteria();
        ZRateUs.screenCounts.clear();
        ZRateUs.eventCounts.clear();
        ZRateUs.sessionCounts.clear();
        ZRateUs.criteriaLoaded = false;
        setField(ZRateUs.criteriaFetcher, "lastResponse", null);
        Sync.enable();
        Sync.onSyncCompleted();
        setStatic(ConfigLoaders.class, "environment", null);
        if (Singleton.strokes != null) {
            Singleton.strokes.stopInAppTimer();
        }
        if (Singleton.engine != null && Singleton.engine.worker != null) {
            Singleton.engine.worker.quit();
        }
        ShakeForFeedbackEngine.dialog = null;
        ShakeForFeedbackEngine.dialogBuilder = null;
        Singleton.engine = null;
        Singleton.strokes = null;
    }

    /** Waits until the engine's worker has handled every message queued so far. */
    static void awaitWorker() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while ((Singleton.engine.worker == null || Singleton.engine.worker.handler == null) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Handler handler = Singleton.engine.worker.handler;
        final CountDownLatch done = new CountDownLatch(1);
        handler.post(done::countDown);
        assertTrue("engine worker idle", done.await(10, TimeUnit.SECONDS));
    }

    /** Waits for a condition another thread makes true. */
    static void await(String what, Check check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
