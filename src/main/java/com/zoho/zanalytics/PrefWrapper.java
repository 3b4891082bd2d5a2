/*
 * These are static helpers over SharedPreferences. The first group uses the library's own
 * "JProxyHandsetId" file through Singleton.engine's context and saves with apply, while the
 * ...InPrefs helpers take a context and a file name and save with commit. Bitmaps are stored as
 * Base64 text of their PNG bytes and decoded the same way on load. The static prefs field is
 * overwritten by every call that takes a Context, so it holds whichever file was opened last.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class PrefWrapper {
    static SharedPreferences prefs;

    private static SharedPreferences defaultPrefs() {
        // Singleton.engine must already be set; every helper without a Context parameter reads and
        // writes this file.
        return Singleton.engine.getContext().getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor() {
        return defaultPrefs().edit();
    }

    static long getInappSyncInterval(){
        SharedPreferences prefs = defaultPrefs();
        // When unset, this returns 25*1000 = 25000.
        return prefs.getLong("inappsyncinterval", 25*1000);
    }

    static boolean getFlag(String prefName){
        SharedPreferences prefs = defaultPrefs();
        // A flag that has never been written reads as true.
        return prefs.getBoolean(prefName, true);
    }

    static void putInt(int value, String prefName){
        SharedPreferences.Editor editor =editor();
        // apply saves asynchronously, while the new value is visible to readers at once.
        editor.putInt(prefName, value).apply();
    }

    static int getInt(String prefName){
        SharedPreferences prefs = defaultPrefs();
        return prefs.getInt(prefName, 0);
    }

    static void putBoolean(boolean value, String prefName){
        SharedPreferences.Editor editor = editor();
        editor.putBoolean(prefName, value).apply();
    }

    static boolean shouldSendCrashAlone(){
        SharedPreferences prefs = defaultPrefs();
        return prefs.getBoolean("default_send_crash_alone", true);
    }

    static boolean dontAskCrashConsent(){
        SharedPreferences prefs = defaultPrefs();
        return prefs.getBoolean("dont_ask_crash_consent", false);
    }

    public static void saveBitmap(Bitmap icon, Context context, String key, String PREF_FILE_NAME) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The PNG bytes are Base64 encoded so they fit a string preference.
        icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byte_arr = stream.toByteArray();
        String imageStr = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        putStringInPrefs(context, key, imageStr, PREF_FILE_NAME);
    }

    public static Bitmap loadBitmap(Context context, String key, String PREF_FILE_NAME){
        Bitmap bitmap = null;
        try{
            // Malformed Base64 throws, which is caught below, so the method returns null.
            byte[] byte_arr=Base64.decode(getStringFromPrefs(context, key, PREF_FILE_NAME),Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(byte_arr,0,byte_arr.length);
        }catch(Exception e){
            e.getMessage();
            return null;
        }
        return bitmap;
    }

    static void putBooleanInPrefs(Context context, String key, boolean value, String PREF_FILE_NAME) {
        prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, unlike the apply used in putInt and
        // putBoolean.
        prefsEditor.commit();
    }

    //get boolean in shared preference
    static boolean getBooleanFromPrefs(Context context, String key, String PREF_FILE_NAME) {
        prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // A missing key reads as false.
        if (prefs.contains(key)) {
            return prefs.getBoolean(key, false);
        }
        return (false);
    }

    //put string in shared preference
    static void putStringInPrefs(Context context, String key, String data, String PREF_FILE_NAME) {
        prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString(key, data);
        prefsEditor.commit();
    }

    static String getStringFromPrefs(Context context, String key, String PREF_FILE_NAME) {
        prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // A missing key gives an empty string rather than null, so loadBitmap always has text to
        // decode.
        if (prefs.contains(key)) {
            return prefs.getString(key, null);
        }
        return ("");
    }

    public static String getLastCrashInfo(Context context){
        prefs = context.getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
        // Unlike getStringFromPrefs, these crash readers return null for a missing key.
        if(prefs.contains("lastCrashInfo")){
            return prefs.getString("lastCrashInfo", null);
        }
        return null;
    }

    public static String getLastCrashTrace(Context context){
        prefs = context.getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE);
        if(prefs.contains("lastCrashTrace")){
            return prefs.getString("lastCrashTrace", null);
        }
        return null;
    }
}
