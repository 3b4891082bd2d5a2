// Stand-in for Realm Java's io.realm.log.RealmLog: writes through android.util.Log (tag "REALM").
package io.realm.log;

import android.util.Log;

/**
 * Each call goes straight to android.util.Log with no level filter, unlike Realm's RealmLog, which
 * drops calls below its set level.
 */
public final class RealmLog {
    private static final String TAG = "REALM";

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
