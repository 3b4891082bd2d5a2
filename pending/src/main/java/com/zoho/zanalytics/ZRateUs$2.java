package com.zoho.zanalytics;

import android.content.DialogInterface;

final class ZRateUs$2 implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (Utils.isNetworkConnected())
        {
            // Reports the rate choice only when online. The Play Store opens either way.
            new SendStatsThread(2, 1, -1).start();
        }
        ZRateUs.openPlayStore(Singleton.engine.getContext());
    }
}
