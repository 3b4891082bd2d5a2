package com.zoho.zanalytics;

import android.content.DialogInterface;

final class ZRateUs$3 implements DialogInterface.OnClickListener
{
    ZRateUs$3() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Opens the feedback dialog first. The choice is reported only when a network is
        // connected.
        ShakeForFeedback.showFeedbackDialog(2);
        if (Utils.isNetworkConnected())
        {
            new SendStatsThread(2, 0, -1).start();
        }
    }
}
