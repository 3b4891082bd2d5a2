package unnamed;

import com.zoho.janalytics.JAnalyticsNonFatal;

public final class CrashReporter {
    private static boolean reportingEnabled;

    /*
     * Reports non fatal exception.
     *
     * @param throwable (t) exception to report
     */
    public static void reportNonFatal(Throwable throwable) {
        // Reports only when the analytics class is on the classpath, so that library need not be
        // present at runtime.
        if (AppUtils.isClassAvailable("com.zoho.janalytics.JAnalyticsNonFatal")) {
            JAnalyticsNonFatal.setNonFatalException(throwable);
        }
    }

    // The log methods below are no-ops.
    public static void logInfo(String s) {
    }
    public static void logDebug(String s) {
    }
    public static void logError(String s) {
    }
    public static void logWarning(String s) {
    }

}
