package com.zoho.showtime.viewer_aar.util.common;

import android.util.Log;

/**
 * The viewer's log: goes to logcat only while debugMode is on (set by ViewMoteApplication from the
 * manifest's app mode); so do the debug toasts.
 */
public final class VmLog {

    public static boolean debugMode = false;

    private static final int MAX_LOG_LENGTH = 4000;

    private VmLog() {
    }

    public static void v(String tag, String msg) {
        if (debugMode) Log.v(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg, boolean show) {
        if (show) v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, boolean show) {
        if (show) d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (debugMode) Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, boolean show) {
        if (show) i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (debugMode) Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, boolean show) {
        if (show) w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (debugMode) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, boolean show) {
        if (show) e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (debugMode) Log.e(tag, String.valueOf(msg), t);
    }

    /** Logs a long text in pieces, as logcat cuts long lines. */
    public static void showLargeLog(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LOG_LENGTH) {
            i(tag, text.substring(start, Math.min(text.length(), start + MAX_LOG_LENGTH)));
        }
    }

    public static void dumpStack() {
        if (debugMode) Thread.dumpStack();
    }

    public static void toast(String msg) {
        toast("VmLog", msg);
    }

    /** A debug message meant for the tester's eye; written to the log (debug mode only). */
    public static void toast(final String tag, final String msg) {
        i(tag, msg);
    }

    public static void defaultToast(String tag, String msg) {
        toast(tag, msg);
    }

    public static void dependentToast(String tag, String msg) {
        toast(tag, msg);
    }
}
