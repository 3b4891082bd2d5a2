/*
 * Supplies the look of an app update alert: colors and the alert icon come from the library's
 * resources through the context EngineImpl holds, while the button labels and the cancelable flag
 * are fixed values. Each resource getter needs that context to be set first.
 */
package com.zoho.zanalytics;

import android.graphics.drawable.Drawable;

public class AppUpdateAlertUI {

    public static int getWhiteColor() {
        return EngineImpl.getContext().getResources().getColor(R.color.janalytics_wite);
    }

    public static int getBlackColor() {
        return EngineImpl.getContext().getResources().getColor(R.color.janalytics_black);
    }

    public static int getBlack70Color() {
        return EngineImpl.getContext().getResources().getColor(R.color.janalytics_70_black);
    }

    public static Drawable getVersionAlertIcon() {
        return EngineImpl.getContext().getResources().getDrawable(R.drawable.ic_version_alert);

    }

    /**
     * Unlike the static getters, this method, getDefaultWhiteColor and isCancelable are instance
     * methods, so callers need an object of this class.
     */
    public int getVersionAlertThemeColor() {
        return EngineImpl.getContext().getResources().getColor(R.color.janalytics_version_alert_theme);
    }

    public int getDefaultWhiteColor() {
        return EngineImpl.getContext().getResources().getColor(R.color.janalytics_wite);
    }

    public static String getUpdateLabel() {
        return "Update";
    }

    public static String getIgnoreLabel() {
        return "Ignore";
    }

    public static String getRemindLaterLabel() {
        return "Remind me later";
    }

    public boolean isCancelable() {
        return true;
    }

}
