/*
 * Holds process-wide engine state in static fields: the shared context, the current activity, and
 * the app name, api token, app mode and OAuth flag read from the manifest meta data. loadMetaData
 * needs the context to be set first, because it asks that context's package manager for the
 * application info. The name, token and mode getters call loadMetaData lazily whenever their field
 * still holds its unset value. The version and device getters read package info or Build fields on
 * each call and keep nothing.
 */
package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Engine state: app meta data, context and current activity
 */
class Gasoline {

    static String appName;
    static Context context;
    static Activity activity;
    static String apiToken;
    /**
     * -1 means not loaded yet; a successful load leaves 0, 1 or 2.
     */
    static int appMode = -1;
    /**
     * Stays -1 until loadMetaData runs; after that it is 1 for OAuth integration and 2 otherwise.
     */
    static int oauthFlag = -1;

    /**
     * Loads app name, api token, app mode and OAuth integration flag from the manifest meta data
     */
    static void loadMetaData() throws EngineFailure {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            String appNameValue = ai.metaData.getString("com.zoho.zanalytics.appname");
            String apiTokenValue = ai.metaData.getString("com.zoho.zanalytics.apitoken");
            String appModeValue = ai.metaData.getString("com.zoho.zanalytics.appmode");
            String oauthIntegration = ai.metaData.getString("com.zoho.zanalytics.integration.oauth");
            // The flag is set before the other checks, so it is updated even when the load fails
            // afterwards; a missing key gives 2.
            if (oauthIntegration!=null && oauthIntegration.equals("OAuthIntegration")) {
                oauthFlag=1;
            } else {
                oauthFlag=2;
            }
            // All three keys must be present. If any one is missing, the whole load fails and the
            // earlier values stay untouched.
            if (appNameValue != null && apiTokenValue != null && appModeValue != null) {
                // For example, "1" gives mode 1. "3" is rejected below, and "x" throws
                // NumberFormatException; both fail with the same message.
                int mode = Integer.parseInt(appModeValue);
                if (mode == 2 || mode == 1 || mode == 0) {
                    Gasoline.appMode = mode;
                } else {
                    throw new EngineFailure("Appmode should be given as specifed");
                }
                appName = appNameValue;
                apiToken = apiTokenValue;
            } else {
                throw new EngineFailure("Need to set Meta Data for Application");
            }
        } catch (NumberFormatException numberFormatException) {
            throw new EngineFailure("Appmode should be given as specifed");
        } catch (Exception e) {
            // Any other failure, such as a missing package or an absent meta data bundle, is
            // rethrown as EngineFailure carrying the original message.
            throw new EngineFailure(e.getMessage());
        }
    }


    static void setContext(Context context) {
        Gasoline.context = context;
    }

    static Context getContext() {
        return context;
    }

    static void setActivity(Activity activity) {
        Gasoline.activity = activity;
    }

    static Activity getActivity() {
        return activity;
    }

    static String getAppName() throws EngineFailure {
        // A null name re-reads all the meta data, and that read can throw if the keys are still
        // missing.
        if(appName==null) {
            loadMetaData();
        }
        return appName;
    }

    static String getApiToken() throws EngineFailure {
        if(apiToken==null) {
            loadMetaData();
        }
        return apiToken;
    }

    static int getAppMode() throws EngineFailure {
        if (appMode == -1) {
            loadMetaData();
        }
        return appMode;
    }


    static String getAppVersion() {
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    static String getAppVersionCode() {
        String appVersionCode = "";
        try {
            // versionCode is an int, and appending "" turns it into a string, so 42 becomes "42".
            // Any failure returns "".
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getDeviceName() {
        String s = null;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // Avoids repeating the maker: manufacturer "Acme" with model "Acme X1" gives "Acme X1",
        // and model "X1" also gives "Acme X1". The check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            s = model;
        } else {
            s = manufacturer + " " + model;
        }
        return s;
    }
}
