package com.zoho.zanalytics;

import android.content.DialogInterface;

final class ZRateUs$4 implements DialogInterface.OnClickListener
{
    ZRateUs$4() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Setting this flag lets shouldShowPopup show the dialog again once the day gap has
        // passed.
        PrefWrapper.putBooleanInPrefs(Singleton.engine.getContext(), "is_dynamic_popup_cancelled", true, "JProxyHandsetId");
        if (Utils.isNetworkConnected())
        {
            new SendStatsThread(2, -1, -1).start();
        }
    }
}
