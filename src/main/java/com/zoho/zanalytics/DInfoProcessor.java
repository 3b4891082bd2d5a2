/*
 * Decides which stored device snapshot the current run belongs to. It builds a fresh DInfo from
 * Utils, compares it with the last snapshot DataWrapper returns, and then either reuses that
 * snapshot or inserts the new one. The chosen snapshot, its JSON and its position are kept in
 * static fields for later calls.
 */
package com.zoho.zanalytics;

import java.util.ArrayList;

import org.json.JSONObject;

class DInfoProcessor {
    /**
     * -1 marks "not yet resolved". If resolution returns -1, the field stays unset and the next
     * call tries again.
     */
    private static int cachedDeviceInfoId = -1;
    private static JSONObject cachedDeviceInfoJson;
    public static int currentDeviceInfoIndex = -1;
    public static DInfo currentDeviceInfo;

    static int getDeviceInfoId() {
        if (cachedDeviceInfoId == -1)
            cachedDeviceInfoId = resolveDeviceInfo();
        return cachedDeviceInfoId;
    }

    static JSONObject getDeviceInfoJson() {
        if (cachedDeviceInfoJson != null)
            return cachedDeviceInfoJson;
        // Resolution fills the JSON cache as a side effect, but the id it returns is not stored
        // here, so getDeviceInfoId still resolves on its first call.
        resolveDeviceInfo();
        return cachedDeviceInfoJson;
    }

    private static DInfo buildDeviceInfo() {
        DInfo deviceInfo = new DInfo();
        deviceInfo.model = Utils.getDeviceName();
        deviceInfo.udid = Utils.getDeviceSerial();
        deviceInfo.deviceType = Utils.isLargeScreen() ? "tab" : "phone";
        deviceInfo.timezone = Utils.getTimeZoneId();
        deviceInfo.os = "android";
        deviceInfo.osVersion = Utils.getOsVersion();
        deviceInfo.appRelease = Utils.getAppVersionCode();
        deviceInfo.appVersion = Utils.getAppVersion();
        deviceInfo.libVersion = Utils.getVersion();
        deviceInfo.serviceProvider = Utils.getNetworkOperatorName();
        return deviceInfo;

    }

    private static int resolveDeviceInfo() {
        DInfo currentInfo = buildDeviceInfo();
        final ArrayList<DInfo> deviceInfoList = DataWrapper.getAllDInfo();
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            currentDeviceInfoIndex = 1;
            cachedDeviceInfoJson = currentInfo.toJson();
            currentDeviceInfo = currentInfo;
            return DataWrapper.insertDInfo(currentInfo);
        }

        // Only the newest stored snapshot is compared, and only on library version, app release,
        // app version, carrier and OS version. A change in model, timezone or device type does not
        // add a row.
        DInfo lastDeviceInfo = deviceInfoList.get(deviceInfoList.size() - 1);
        if (currentInfo.libVersion.equals(lastDeviceInfo.libVersion) && currentInfo.appRelease.equals(lastDeviceInfo.appRelease) &&
                currentInfo.appVersion.equals(lastDeviceInfo.appVersion) && currentInfo.serviceProvider.equals(lastDeviceInfo.serviceProvider)
                && currentInfo.osVersion.equals(lastDeviceInfo.osVersion)) {
            cachedDeviceInfoJson = lastDeviceInfo.toJson();
            currentDeviceInfo=lastDeviceInfo;
            // The index is 1-based. With three stored rows, a match gives 3 and a change inserts a
            // row and gives 4. An empty store gives 1.
            currentDeviceInfoIndex = deviceInfoList.size();
            return lastDeviceInfo.dataId;
        } else {
            cachedDeviceInfoJson = currentInfo.toJson();
            currentDeviceInfo=currentInfo;
            currentDeviceInfoIndex = deviceInfoList.size() + 1;
            return DataWrapper.insertDInfo(currentInfo);
        }
    }
}
