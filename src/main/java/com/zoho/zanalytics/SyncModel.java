package com.zoho.zanalytics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One stored batch or crash record: items holds batches, while crashInfo and stackTrace describe
 * crashes.
 */
class SyncModel {

    JSONArray items;
    String deviceId;
    String userId;
    JSONObject crashInfo;
    String stackTrace;
    String recordId;
}
