/*
 * Shows an in-app update prompt and reports what the user does with it. GetAlertInfoThread posts
 * the server's update info, or the exception it hit, to the main-thread Handler assigned as its
 * handler. alertHandler then checks three shared preferences (the offered version, the ignored
 * flag and the last postponement date) before building the dialog. Each button dismisses the
 * dialog, updates those preferences through onDownloadClicked, onLaterClicked or onIgnoreClicked,
 * and starts a SendUpdateAlertStatsThread that posts the action to the server. The handler field
 * must be set before the fetch thread starts, since every outcome is delivered through it.
 */
package com.zoho.zanalytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zoho.zanalytics.databinding.VersionAlertBinding;

import java.net.URLDecoder;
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
     * Takes the update info GetAlertInfoThread posts and drops it.
     */
    static final Handler infoHandler = new Handler(Looper.getMainLooper()) {
        // Received results are not acted on here
        @Override
        public final void handleMessage(Message message) {
            if (message.obj instanceof AppUpdateAlertData) {
                AppUpdateAlertData alertData = (AppUpdateAlertData) message.obj;
            } else {
                Object result = message.obj;
            }
        }
    };

    /**
     * Shows the update alert for the update info GetAlertInfoThread posts, within the reminder and
     * ignore rules. Set by the engine's worker at start.
     */
    static final Handler alertHandler = new Handler(Looper.getMainLooper()) {
        // Used only when non-null; otherwise each message gets a new AppUpdateAlertUI, which
        // supplies the theme color and cancelability.
        AppUpdateAlertUI alertUi;

        @Override
        public final void handleMessage(Message message) {
            // GetAlertInfoThread posts either this data or the exception it caught; only the data
            // can lead to a dialog.
            if (message.obj instanceof AppUpdateAlertData) {
                final AppUpdateAlertData appUpdateAlertData = (AppUpdateAlertData) message.obj;
                Context context = Singleton.engine.getContext();
                // The stored version is compared with the version offered in the update info.
                if (!PrefWrapper.getStringFromPrefs(context, "appupdate_version", "JProxyHandsetId").equalsIgnoreCase(appUpdateAlertData.currentVersion)) {
                    // A different version is offered: reset the stored alert state
                    PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "appupdate_version", appUpdateAlertData.currentVersion, "JProxyHandsetId");
                    // Clearing the ignored flag and the postponement date lets a new version be
                    // shown even if the user ignored or postponed the previous one.
                    PrefWrapper.putBoolean(false, "is_appupdate_cancelled");
                    PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "appupdate_popup_last_show_date", "", "JProxyHandsetId");
                } else if (PrefWrapper.getBooleanFromPrefs(Singleton.engine.getContext(), "is_appupdate_cancelled", "JProxyHandsetId")) {
                    // The user chose Ignore for this same version, so nothing is shown until a
                    // different version is offered.
                    return;
                } else {
                    String lastShowDate = PrefWrapper.getStringFromPrefs(Singleton.engine.getContext(), "appupdate_popup_last_show_date", "JProxyHandsetId");
                    try {
                        // An empty date means no postponement is pending: it is cleared on a new
                        // version, on Download and on Ignore, so the alert shows right away.
                        if (!lastShowDate.isEmpty()) {
                            // This pattern must match the one onLaterClicked writes with, or
                            // parsing fails.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                            String today = simpleDateFormat.format(new Date());
                            // Both dates are parsed from day-precision strings, so the difference is
                            // rounded to whole days. For example, a postponement 3 days ago gives elapsed
                            // = 259200000 and days = 3; with a reminder of "5" the alert stays hidden.
                            long todayTime = simpleDateFormat.parse(today).getTime();
                            long lastShowTime = simpleDateFormat.parse(lastShowDate).getTime();
                            long elapsed = todayTime - lastShowTime;
                            int days = (int) Math.round(elapsed / 86400000.0);
                            // reminder comes from optString, so a missing value is empty; parseInt
                            // then throws and the catch lets the alert show.
                            int reminderDays = Integer.parseInt(appUpdateAlertData.reminder);
                            // Not enough days have passed since the alert was last postponed
                            if (days < reminderDays) {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any parse failure falls through to showing the alert rather than hiding
                        // it.
                        e.printStackTrace();
                    }
                }
                // Option "3" shows no dialog at all, though the version and flag updates above
                // have already been applied.
                if (!appUpdateAlertData.option.equalsIgnoreCase("3")) {
                    AppUpdateAlertUI appUpdateAlertUI = this.alertUi;
                    if (appUpdateAlertUI == null) {
                        appUpdateAlertUI = new AppUpdateAlertUI();
                    }
                    final VersionAlertBinding binding = VersionAlertBinding.inflate(LayoutInflater.from(Singleton.engine.getContext()));
                    // Title and feature text arrive URL-encoded and are decoded with the platform
                    // default charset; the version string is shown as received.
                    binding.footerText.setText(URLDecoder.decode(appUpdateAlertData.featureTitle));
                    binding.versionText.setText(URLDecoder.decode(appUpdateAlertData.feature));
                    binding.sizeText.setText(appUpdateAlertData.currentVersion);
                    ((GradientDrawable) binding.updateText.getBackground()).setColor(appUpdateAlertUI.getVersionAlertThemeColor());
                    if (appUpdateAlertData.option.equalsIgnoreCase("2")) {
                        // titleText is the Ignore control (see its listener below), so option "2"
                        // offers only Later and Download.
                        binding.titleText.setVisibility(View.GONE);
                    }
                    binding.setAlert(appUpdateAlertUI);
                    // The dialog is built on the engine's current Activity, since an AlertDialog
                    // needs an Activity window.
                    Activity activity = Singleton.engine.getActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(binding.getRoot());
                    final AlertDialog dialog = builder.create();
                    // Cancelability follows the UI setting.
                    if (appUpdateAlertUI.isCancelable()) {
                        dialog.setCancelable(true);
                    } else {
                        dialog.setCancelable(false);
                    }
                    dialog.show();
                    // The impression is reported only after show() returns, once per displayed
                    // dialog.
                    AppUpdateAlert.onImpressionShown(appUpdateAlertData.updateId);
                    // Each listener dismisses the dialog first, then records the choice and
                    // reports it on a separate thread.
                    binding.titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            AppUpdateAlert.onIgnoreClicked(appUpdateAlertData.updateId);
                        }
                    });
                    binding.descriptionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            AppUpdateAlert.onLaterClicked(appUpdateAlertData.updateId);
                        }
                    });
                    binding.updateText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            AppUpdateAlert.onDownloadClicked(appUpdateAlertData.updateId);
                            // Without a store URL the Play listing for this package is opened;
                            // otherwise the URL is opened in a new task, which starting from a
                            // non-Activity context requires.
                            if (appUpdateAlertData.storeUrl == null || appUpdateAlertData.storeUrl.isEmpty()) {
                                AppUpdateAlert.openPlayStore(Singleton.engine.getContext());
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(appUpdateAlertData.storeUrl));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Singleton.engine.getContext().startActivity(intent);
                        }
                    });
                }
            } else {
                Object result = message.obj;
            }
        }
    };

    /**
     * Send AppUpdateStats when Download button clicked
     * @param updateID
     */
    public static void onDownloadClicked(String updateID) {
        // Download clears the postponement date but does not set the ignored flag, so the same
        // version is shown again on the next fetch if the server still offers it.
        Context context = Singleton.engine.getContext();
        PrefWrapper.putStringInPrefs(context, "appupdate_popup_last_show_date", "", "JProxyHandsetId");
        new SendUpdateAlertStatsThread(updateID, "download").start();
    }

    /**
     * Send AppUpdateStats when Later button clicked
     * @param updateID
     */
    public static void onLaterClicked(String updateID) {
        // Stores today's date in the pattern the handler parses; with a reminder of "5", the alert
        // then stays hidden until five days have passed.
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
        // The ignored flag makes the handler skip this version until the server offers a different
        // CurrentVersion.
        PrefWrapper.putBoolean(true, "is_appupdate_cancelled");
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
     * Fetches update info and delivers it through handler, which must be assigned before start();
     * nothing is posted when hasupdate is false.
     */
    static class GetAlertInfoThread extends Thread {

        Handler handler;

        @Override
        public void run() {
            try {
                // The app version is sent as the version parameter.
                String url = ApiBuilder.getUpdateInfoUrl(Utils.getAppVersion());
                HashMap<String, String> map = new HashMap<>();
                // The API token and device serial go in the request map and the device info JSON
                // forms the POST body; SendUpdateAlertStatsThread sends the same three.
                map.put("zak", Singleton.engine.getApiToken());
                map.put("uuid", Utils.getDeviceSerial());

                JSONRequest request = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());

                String response = Singleton.engine.networkStack.sendRequest(url, "POST", request, map,Singleton.engine.userAgent);

                JSONObject jsonObject = new JSONObject(response);
                // The result field holds a JSON string, not a nested object, so it is parsed a
                // second time.
                JSONObject jsonObjectResult = new JSONObject(jsonObject.getString("result"));
                boolean hasUpdate = jsonObjectResult.getBoolean("hasupdate");

                if (hasUpdate) {
                    AppUpdateAlertData appUpdateAlertData = new AppUpdateAlertData();

                    // updateid, CurrentVersion, updatedetails and option are read with get methods
                    // and throw when missing, taking the exception path; the optString fields
                    // default to an empty string.
                    appUpdateAlertData.updateId = jsonObjectResult.getString("updateid");
                    appUpdateAlertData.currentVersion = jsonObjectResult.getString("CurrentVersion");
                    JSONObject jsonObjectResultUpdateDetails = jsonObjectResult.getJSONObject("updatedetails");
                    appUpdateAlertData.metadata = jsonObjectResultUpdateDetails.optString("metadata");
                    appUpdateAlertData.feature = jsonObjectResultUpdateDetails.optString("feature");
                    appUpdateAlertData.featureTitle = jsonObjectResultUpdateDetails.optString("featuretitle");
                    appUpdateAlertData.reminder = jsonObjectResultUpdateDetails.optString("reminder");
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
                // The exception itself is posted; both handlers ignore anything that is not
                // AppUpdateAlertData.
                this.handler.sendMessage(message);
            }
        }
    }

    /**
     * Posts one action for one update ID and ignores the response; failures are only logged, so a
     * lost stat is not retried.
     */
    static class SendUpdateAlertStatsThread extends Thread {
        String updateId, action;

        SendUpdateAlertStatsThread(String updateId, String action) {
            this.updateId = updateId;
            this.action = action;
        }

        @Override
        public void run() {
            try {
                // The actions passed in this file are "download", "later", "ignore" and
                // "impression".
                String url = ApiBuilder.getAppUpdateStatUrl(action, updateId);
                HashMap<String, String> map = new HashMap<>();
                map.put("zak", Singleton.engine.getApiToken());
                map.put("uuid", Utils.getDeviceSerial());

                JSONRequest request = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());

                Singleton.engine.networkStack.sendRequest(url, "POST", request, map,Singleton.engine.userAgent);

            } catch (Exception e) {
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
        // Looks for the Google Play app among handlers of the market: intent and launches it
        // directly; if it is absent or an Exception occurs, control reaches the browser fallback
        // at the end.
        String packageName = context.getPackageName();
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            PackageManager manager = context.getPackageManager();
            List<ResolveInfo> infos = manager.queryIntentActivities(marketIntent, 0);
            boolean activityIntent = false;
            for (ResolveInfo info : infos) {
                // Only the Google Play package is targeted, so other apps that handle market:
                // links are passed over.
                if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                    ComponentName componentName = new ComponentName(
                            info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    marketIntent.setComponent(componentName);
                    context.startActivity(marketIntent);
                    activityIntent = true;
                    break;
                }
            }
            // Returning here skips the browser fallback once the store app has been launched.
            if (activityIntent) {
                return;
            }
        } catch (Exception e) {
            // The failure is printed and control continues to the browser fallback.
            e.printStackTrace();
        } catch (Throwable t) {
            Intent playIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store" +
                            "/apps/details?id=" + packageName));
            playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(playIntent);
            // For an Error or other non-Exception throwable, the browser listing is still opened
            // before the throwable is rethrown.
            throw t;
        }
        //open this app's listing in google play in default browser
        // when google play app is not present on the device
        Intent playIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store" +
                        "/apps/details?id=" + packageName));
        playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(playIntent);
    }

}
