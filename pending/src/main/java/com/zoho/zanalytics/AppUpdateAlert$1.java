package com.zoho.zanalytics;

import android.os.Handler;
import android.os.Message;

final class AppUpdateAlert$1 extends Handler {

    // Received results are not acted on here
    @Override
    public final void handleMessage(Message message) {
        // This separates update data from a posted exception, and neither is used further.
        if (message.obj instanceof AppUpdateAlertData) {
            AppUpdateAlertData alertData = (AppUpdateAlertData) message.obj;
        } else {
            Object result = message.obj;
        }
    }
}
