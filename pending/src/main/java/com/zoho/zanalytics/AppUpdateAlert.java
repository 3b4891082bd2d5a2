package com.zoho.zanalytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 *
 * This <code>AppUpdateAlert</code>  class manages the new app version update message pop up
 *
 */
public class AppUpdateAlert {

    public interface AlertInfoCallBack {}

    public interface VersionInfoCallBack {}

    /**
     * Send AppUpdateStats when Download button clicked
     * @param updateID
     */
    public static void onDownloadClicked(String updateID) {
        // Clearing the postpone date means the reminder wait will not block a later alert.
        Context context = Singleton.engine.getContext();
        PrefWrapper.putStringInPrefs(context, "appupdate_popup_last_show_date", "", "JProxyHandsetId");
        new SendUpdateAlertStatsThread(updateID, "download").start();
    }

    /**
     * Send AppUpdateStats when Later button clicked
     * @param updateID
     */
    public static void onLaterClicked(String updateID) {
        // The date is stored as dd/MM/yyyy, which the alert handler parses back to count whole
        // days against the reminder interval. Locale.US keeps the digits ASCII.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String date = df.format(new Date());

        Context context = Singleton.engine.getContext();
        PrefWrapper.putStringInPrefs(context, "appupdate_popup_last_show_date", date, "JProxyHandsetId");
        new SendUpdateAlertStatsThread(updateID, "later").start();
    }

    /**
     * Send AppUpdateStats when Ignore button clicked
     * @param updateID
     */
    public static void onIgnoreClicked(String updateID) {
        Context context = Singleton.engine.getContext();
        PrefWrapper.putStringInPrefs(context, "appupdate_popup_last_show_date", "", "JProxyHandsetId");
        // Once this flag is set, the alert stays suppressed until a different version id is
        // offered.
        PrefWrapper.putBoolean2(true, "is_appupdate_cancelled");
        new SendUpdateAlertStatsThread(updateID, "ignore").start();

    }

    /**
     * Send AppUpdateStats when alert is shown
     * @param updateID
     */
    public static void onImpressionShown(String updateID) {
        new SendUpdateAlertStatsThread(updateID, "impression").start();
    }

    /**
     * handler must be assigned before start(). Update data and any exception are both posted to it
     * as message.obj.
     */
    static class GetAlertInfoThread extends Thread {

        Handler handler;

        @Override
        public void run() {
            try {
                // The engine id is sent as the version parameter.
                String url = ApiBuilder.getUpdateInfoUrl(Utils.getEngineId());
                HashMap<String, String> map = new HashMap<>();
                map.put("zak", Singleton.engine.getApiToken());
                map.put("uuid", Utils.getDeviceSerial());

                JSONRequest request = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());

                String response = Singleton.engine.httpClient.send(url, "POST", request, map,Singleton.engine.requestOptions);

                JSONObject jsonObject = new JSONObject(response);
                // The "result" field holds a JSON string that is parsed a second time.
                JSONObject jsonObjectResult = new JSONObject(jsonObject.getString("result"));
                boolean hasUpdate = jsonObjectResult.getBoolean("hasupdate");

                // When hasupdate is false, nothing is posted to the handler.
                if (hasUpdate) {
                    AppUpdateAlertData appUpdateAlertData = new AppUpdateAlertData();

                    appUpdateAlertData.updateId = jsonObjectResult.getString("updateid");
                    appUpdateAlertData.currentVersion = jsonObjectResult.getString("CurrentVersion");
                    JSONObject jsonObjectResultUpdateDetails = jsonObjectResult.getJSONObject("updatedetails");
                    appUpdateAlertData.metadata = jsonObjectResultUpdateDetails.optString("metadata");
                    appUpdateAlertData.feature = jsonObjectResultUpdateDetails.optString("feature");
                    appUpdateAlertData.featureTitle = jsonObjectResultUpdateDetails.optString("featuretitle");
                    appUpdateAlertData.reminder = jsonObjectResultUpdateDetails.optString("reminder");
                    // option is required, and getString throws when it is absent, which sends the
                    // run to the error path. The other details fall back to "" through optString.
                    appUpdateAlertData.option = jsonObjectResultUpdateDetails.getString("option");
                    appUpdateAlertData.storeUrl = jsonObjectResultUpdateDetails.optString("storeurl");

                    Message message = new Message();
                    message.obj = appUpdateAlertData;
                    this.handler.sendMessage(message);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Message message = new Message();
                message.obj = e;
                this.handler.sendMessage(message);
            }
        }
    }

    static class SendUpdateAlertStatsThread extends Thread {
        String updateId, action;

        SendUpdateAlertStatsThread(String updateId, String action) {
            this.updateId = updateId;
            this.action = action;
        }

        @Override
        public void run() {
            try {
                String url = ApiBuilder.getAppUpdateStatUrl(action, updateId);
                HashMap<String, String> map = new HashMap<>();
                map.put("zak", Singleton.engine.getApiToken());
                map.put("uuid", Utils.getDeviceSerial());

                JSONRequest request = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());

                Singleton.engine.httpClient.send(url, "POST", request, map,Singleton.engine.requestOptions);

            } catch (Exception e) {
                // Failures are only logged, and the stat is not retried.
                Utils.logMessage(e.getMessage());
            }
        }
    }


    /**
     * Opens this app's listing in the Google Play app, or in the browser when it is not available
     *
     * @param context     = app context
     */
    static void openPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            // The Google Play app is preferred. The browser listing below is used when no matching
            // activity is found or an Exception is thrown.
            PackageManager manager = context.getPackageManager();
            List<ResolveInfo> infos = manager.queryIntentActivities(marketIntent, 0);
            boolean activityIntent = false;
            for (ResolveInfo info : infos) {
                if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                    ComponentName componentName = new ComponentName(
                            info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    // NEW_TASK is required because the context may not be an Activity.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    marketIntent.setComponent(componentName);
                    context.startActivity(marketIntent);
                    activityIntent = true;
                    break;
                }
            }
            if (activityIntent) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // For any other Throwable, the browser listing is opened and the throwable is
            // rethrown.
            Intent playIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store" +
                            "/apps/details?id=" + packageName));
            context.startActivity(playIntent);
            throw t;
        }
        //open this app's listing in google play in default browser
        // when google play app is not present on the device
        Intent playIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store" +
                        "/apps/details?id=" + packageName));
        context.startActivity(playIntent);
    }

}
