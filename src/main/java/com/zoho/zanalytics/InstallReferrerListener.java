package com.zoho.zanalytics;

import java.util.HashMap;

/**
 * Implemented by the application to receive the campaign parameters of an install referrer.
 */
public interface InstallReferrerListener {
    void onReferrerReceived(HashMap<String, String> referrerData);
}
