// Stand-in for the maker's analytics SDK non-fatal reporter (com.zoho.janalytics), which no
// registry serves. The sign-in SDK hands its non-fatal errors here; they are logged.
package com.zoho.janalytics;

import android.util.Log;

public final class JAnalyticsNonFatal {

    private JAnalyticsNonFatal() {
    }

    public static void setNonFatalException(Throwable throwable) {
        Log.w("JAnalyticsNonFatal", "non-fatal", throwable);
    }
}
