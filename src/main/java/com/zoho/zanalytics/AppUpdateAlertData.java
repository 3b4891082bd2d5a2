package com.zoho.zanalytics;

/**
 * One update offer from the server's getupdateinfo answer.
 */
class AppUpdateAlertData {
    String updateId;
    String currentVersion;
    String metadata;
    String feature;
    String featureTitle;
    String reminder;
    String option;
    String storeUrl;
}
