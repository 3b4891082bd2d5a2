/*
 * Receives the install referrer broadcast, URL-decodes the referrer extra and splits it into
 * key/value campaign parameters. When at least one pair is found, they are recorded as a
 * JAnalyticsCampaignData event. If the Application object implements InstallReferrerListener, the
 * pairs are also passed to its onReferrerReceived.
 */
package com.zoho.zanalytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLDecoder;
import java.util.HashMap;

public class ZAnalyticsInstallReferrer extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.logDebug("Install Referrer Received");
        try {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String referrer = bundle.getString("referrer");
                String decodedData = URLDecoder.decode(referrer, "utf-8");
                if (decodedData != null && !decodedData.isEmpty()) {
                    String[] campaignParams = decodedData.split("&");
                    HashMap<String, String> cMapDetails = new HashMap<>();
                    for (String param : campaignParams) {
                        // Only parts with exactly one "=" are kept:
                        // "utm_source=a&utm_medium=b&x&k=v=w" yields {utm_source=a, utm_medium=b},
                        // and a repeated key overwrites the earlier value.
                        String[] splitParams = param.split("=");
                        if (splitParams.length == 2) {
                            cMapDetails.put(splitParams[0], splitParams[1]);
                        }
                    }
                    if (!cMapDetails.isEmpty()) {
                        //Creating an event for storing the campaign information
                        Utils.logDebug("Recording Campaign Data");
                        // trackEvent may drop an oversized event, but the listener below is called
                        // either way.
                        ZAnalyticsEvents.trackEvent("JAnalyticsCampaignData", null, cMapDetails);
                        Utils.logDebug(context.getApplicationContext().getClass().getCanonicalName());
                        if (context.getApplicationContext() instanceof InstallReferrerListener) {
                            Utils.logDebug("Throwing referrer data callback");
                            ((InstallReferrerListener) context.getApplicationContext()).onReferrerReceived(cMapDetails);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure ends here, including a missing referrer extra that makes decode throw;
            // logMessage has an empty body, so nothing is output.
            Utils.logMessage("Problem while receiving referrer data");
        }
    }
}
