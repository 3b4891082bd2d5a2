/*
 * Static helpers shared across the library. init wires the analytics engine and the
 * shake-to-feedback engine into the Singleton holder. Most other helpers read device, network,
 * screen and configuration facts through the context that Singleton.engine holds, so init must run
 * before them. Several of those helpers catch failures and return a fallback such as false, null
 * or an empty string. The rest are a debug logger gated by a config flag, an AES-to-Base64 encoder
 * and a stream-to-string reader.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Utils {
    static String BOUNDARY = "*****";

    static String NEWLINE = "\r\n";
    static String TWO_HYPHENS = "--";
    static String METHOD_POST = "POST";

    /**
     * Order matters: the engine instance is created and StrokesImpl initialised before
     * engine.start receives Singleton.strokes. The shake detector's sensor manager, accelerometer
     * and listener are set as static fields on ShakeForFeedbackEngine after that engine starts.
     * Any exception is printed and swallowed, so despite the throws clause the caller never sees a
     * failure, and all steps after the failing one are skipped.
     */
    public static void init(Application app)  throws Exception{
        try {
            EngineImpl.createInstance();
            StrokesImpl.init();
            Singleton.engine.start(app, Singleton.strokes);
            // shake to feedback: the detector is registered while an activity is visible
            Singleton.shakeEngine = new ShakeForFeedbackEngine();
            Singleton.shakeEngine.start(app, new ShakeForFeedbackStrokes());
            ShakeForFeedbackEngine.sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
            ShakeForFeedbackEngine.accelerometer = ShakeForFeedbackEngine.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            ShakeForFeedbackEngine.shakeDetector = new ShakeDetector();
            ShakeForFeedbackEngine.shakeDetector.setOnShakeListener(new ShakeForFeedbackEngineShakeListener());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public static Context getAppContext()
    {
        return Singleton.engine.getContext();
    }
    public static Context getShakeContext()
    {
        return Singleton.shakeEngine.getContext();
    }
    public static Activity getAppActivity()
    {
        return  Singleton.engine.getActivity();
    }

    public static Activity getShakeActivity()
    {
        return Singleton.shakeEngine.getActivity();
    }

    static String getDeviceName()
    {
        return EngineImpl.getDeviceName();
    }
    static String getOsVersion()
    {
        return EngineImpl.getOsVersion();
    }
    static String getAppVersion()
    {
        return EngineImpl.getAppVersion();
    }
    static String getAppVersionCode()
    {
        return EngineImpl.getAppVersionCode();
    }
    /**
     * Any exception from the lookup becomes a null result, so callers such as the crash consent
     * title get null instead of an exception.
     */
    static String getAppNameSafe()
    {
        try {
            return EngineImpl.getAppName();
        }
        catch (Exception e)
        {
            e.getMessage();
            return null;
        }
    }
    static String getVersion()
    {
        return "1.0.10";
    }
    static String getTimeZoneId()
    {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }
    static boolean isLargeScreen()
    {
        // Masks screenLayout down to its size bits; LARGE and XLARGE count as large, while SMALL,
        // NORMAL and UNDEFINED return false.
        boolean xlarge = ((Singleton.engine.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((Singleton.engine.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE);
        if (xlarge || large) {
            return true;
        }
        return false;
    }
    static String getScreenOrientation()
    {
        int rotation = ((WindowManager) Singleton.engine.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRotation();
        // Rotation is measured from the display's natural orientation, so ROTATION_0 always maps
        // to "portrait"; ROTATION_270 and any other value fall to "reverse landscape".
        switch (rotation)
        {
            case Surface.ROTATION_0:return "portrait";
            case Surface.ROTATION_90:return "landscape";
            case Surface.ROTATION_180:return "reverse portrait";
            default:return "reverse landscape";
        }
    }
    static String getNetworkOperatorName()
    {
        try {
            // Returns the carrier name with surrounding whitespace trimmed; a missing service or
            // any other exception gives an empty string.
            TelephonyManager manager = (TelephonyManager) Singleton.engine.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String carrierName = manager.getNetworkOperatorName();
            return carrierName.trim();
        }
        catch (Exception e)
        {
            return "";
        }
    }
    static long getCurrentTime()
    {
        return System.currentTimeMillis();
    }
    /**
     * Logs only when the zanal_config_show_logs config flag is true and the message is non-null; a
     * failing config lookup is printed, not thrown.
     */
    static void logDebug(String message)
    {
        try {
            if (!ConfigLoaders.getBoolean("zanal_config_show_logs"))
                return;
            if (message != null)
                Log.d("ZAnalytics V1.0.10", message);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    static void logMessage(String message) {
    }
    static String getBatteryPercentage(Context context) {
        // Passing a null receiver only reads the sticky ACTION_BATTERY_CHANGED broadcast without
        // registering anything.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        double batteryPct = -1;
        // Missing extras default to -1, so the result stays "-1.0" unless both level and scale are
        // usable; for level 45 and scale 50 it is 45 * 100 / 50.0 = "90.0".
        if (level >= 0 && scale > 0) {
            batteryPct = level * 100 / (double) scale;
        }
        return String.valueOf(batteryPct);
    }
    static String getNetworkGeneration()
    {
        TelephonyManager cellTelephonyManager = (TelephonyManager) Singleton.engine.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Types not listed here, including any newer than LTE, return "Unknown".
        switch (cellTelephonyManager.getNetworkType())
        {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }
    static boolean isNetworkConnected()
    {
        try {
            ConnectivityManager cm = (ConnectivityManager) Singleton.engine.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // No active network counts as disconnected, and any exception during the lookup also
            // gives false.
            return (activeNetwork != null && activeNetwork.isConnected());
        }
        catch (Exception e)
        {
            return false;
        }
    }
    static String getStringResource(String name)
    {
        try {
            // Resolves the id by name in the app's own package; an unknown name yields id 0,
            // getString then throws, and the catch returns null.
            return Singleton.engine.getContext().getString(Singleton.engine.getContext().getResources().getIdentifier(name, "string", Singleton.engine.getContext().getPackageName()));
        }
        catch (Exception e)
        {
            return null;
        }
    }
    static String getDeviceSerial()
    {
        try {
            // Preference order: Build.SERIAL when it is set and not Build.UNKNOWN, then the
            // Android ID, and the telephony device ID only when the Android ID is null. Any
            // exception, such as a denied permission, gives an empty string.
            String androidId = Settings.Secure.getString(Singleton.engine.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String serial = Build.SERIAL;
            if ((serial != null) &&(!serial.equals(Build.UNKNOWN)))
                return serial;
            else if (androidId == null)
                return ((TelephonyManager) Singleton.engine.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            else
                return androidId;
        }
        catch (Exception e)
        {
            e.getMessage();
            return "";
        }
    }
    static boolean isSyncAllowed()
    {
        try
        {
            ConnectivityManager cm = (ConnectivityManager) Singleton.engine.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Wi-Fi and every non-mobile type are allowed outright; mobile data is allowed only
            // when zanal_config_sync_with_data is true. With no active network, getType is called
            // on null and the catch returns false.
            boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            boolean isMobileDate = activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            if (isWiFi || !isMobileDate) {
                return true;
            } else if (ConfigLoaders.getBoolean("zanal_config_sync_with_data")) {
                return true;
            }
            return false;
        }
        catch (Exception e1)
        {
            return false;
        }
    }
    /**
     * Encrypts the UTF-8 bytes of value with AES in ECB mode with PKCS5 padding, using key bytes
     * from a fixed literal. The ciphertext is returned as single-line Base64 (NO_WRAP). A null
     * value or any cipher error is printed and yields null.
     */
    public static String encryptAes(String value)
    {
        try {
            byte[] raw = "1234567890123456".getBytes();
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF8"));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    static String readStream(InputStream stream) throws Exception
    {
        // available() only sizes the initial buffer; the builder grows as needed.
        StringBuilder sb = new StringBuilder(stream.available());
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(stream));
            String line = "";
            // readLine strips line terminators and nothing is appended between lines, so "a\nb"
            // becomes "ab".
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            // Read errors reach the caller after finally closes the reader; a failure while
            // closing is swallowed.
            throw e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return sb.toString();
    }
}
