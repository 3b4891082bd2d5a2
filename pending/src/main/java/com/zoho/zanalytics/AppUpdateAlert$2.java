package com.zoho.zanalytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.zoho.zanalytics.databinding.VersionAlertBinding;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AlertDialog2;

final class AppUpdateAlert$2 extends Handler {
    AppUpdateAlertUI alertUi;

    AppUpdateAlert$2() {
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.obj instanceof AppUpdateAlertData) {
            final AppUpdateAlertData appUpdateAlertData = (AppUpdateAlertData) message.obj;
            Context context = Singleton.engine.getContext();
            // The stored version is compared with the engine id, which is the same value sent as
            // the version when asking for update info.
            if (!PrefWrapper.getStringFromPrefs(context, "appupdate_version", "JProxyHandsetId").equalsIgnoreCase(Utils.getEngineId())) {
                // A different version is offered: reset the stored alert state
                PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "appupdate_version", Utils.getEngineId(), "JProxyHandsetId");
                PrefWrapper.putBoolean2(false, "is_appupdate_cancelled");
                PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "appupdate_popup_last_show_date", "", "JProxyHandsetId");
            } else if (PrefWrapper.getBooleanFromPrefs(Singleton.engine.getContext(), "is_appupdate_cancelled", "JProxyHandsetId")) {
                return;
            } else {
                String stringFromPrefs = PrefWrapper.getStringFromPrefs(Singleton.engine.getContext(), "appupdate_popup_last_show_date", "JProxyHandsetId");
                try {
                    // An empty date means the alert was never postponed, or that download or
                    // ignore cleared the date, so the alert is shown.
                    if (!stringFromPrefs.isEmpty()) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        String format = simpleDateFormat.format(new Date());
                        // Both dates are parsed from day-precision strings, so the difference is a
                        // whole number of days. For example, a postponement 3 days ago gives j =
                        // 259200000 and i = 3; with a reminder of "5" the alert stays hidden.
                        long time = simpleDateFormat.parse(format).getTime();
                        long time2 = simpleDateFormat.parse(stringFromPrefs).getTime();
                        long j = time - time2;
                        int i = (int) (j / 86400000);
                        int parseInt = Integer.parseInt(appUpdateAlertData.reminder);
                        // Not enough days have passed since the alert was last postponed
                        if (i < parseInt) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Option "3" shows no dialog at all. Option "2" hides titleText, which carries the
            // ignore action.
            if (!appUpdateAlertData.option.equalsIgnoreCase("3")) {
                AppUpdateAlertUI appUpdateAlertUI = this.alertUi;
                if (appUpdateAlertUI == null) {
                    appUpdateAlertUI = new AppUpdateAlertUI();
                }
                final VersionAlertBinding inflate = VersionAlertBinding.inflate(LayoutInflater.from(Singleton.engine.getContext()));
                // The title and feature texts arrive URL-encoded.
                inflate.footerText.setText(URLDecoder.decode(appUpdateAlertData.featureTitle));
                inflate.versionText.setText(URLDecoder.decode(appUpdateAlertData.feature));
                inflate.sizeText.setText(appUpdateAlertData.currentVersion);
                ((GradientDrawable) inflate.updateText.getBackground()).setColor(appUpdateAlertUI.getVersionAlertThemeColor());
                if (appUpdateAlertData.option.equalsIgnoreCase("2")) {
                    // The value 8 is View.GONE.
                    inflate.titleText.setVisibility(8);
                }
                inflate.setAlert(appUpdateAlertUI);
                Activity activity = Singleton.engine.getActivity();
                // The dialog is built on the current activity, not on the application context.
                AlertDialog2.Builder builder = new AlertDialog2.Builder(activity);
                builder.params.view = inflate.getRoot();
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                final AlertDialog2 a2 = builder.create();
                // Cancelability is set only when the UI asks for it. Otherwise the dialog keeps
                // its builder default.
                if (appUpdateAlertUI.isCancelable()) {
                    a2.setCancelable(true);
                }
                a2.show();
                // The impression is reported right after the dialog is shown.
                AppUpdateAlert.onImpressionShown(appUpdateAlertData.updateId);
                inflate.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each button dismisses the dialog if it is still showing and then records
                        // its action.
                        if (a2.isShowing()) {
                            a2.dismiss();
                        }
                        AppUpdateAlert.onIgnoreClicked(appUpdateAlertData.updateId);
                    }
                });
                inflate.descriptionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (a2.isShowing()) {
                            a2.dismiss();
                        }
                        AppUpdateAlert.onLaterClicked(appUpdateAlertData.updateId);
                    }
                });
                inflate.updateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (a2.isShowing()) {
                            a2.dismiss();
                        }
                        AppUpdateAlert.onDownloadClicked(appUpdateAlertData.updateId);
                        // With no store URL from the server, the app's Play listing is opened
                        // instead.
                        if (appUpdateAlertData.storeUrl == null || appUpdateAlertData.storeUrl.isEmpty()) {
                            AppUpdateAlert.openPlayStore(Singleton.engine.getContext());
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(appUpdateAlertData.storeUrl));
                        Singleton.engine.getContext().startActivity(intent);
                    }
                });
            }
        } else {
            Object result = message.obj;
        }
    }
}
