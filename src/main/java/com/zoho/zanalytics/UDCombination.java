/*
 * Plain holder pairing a user id with a device id.
 */
package com.zoho.zanalytics;

public class UDCombination {
    int userId;
    int deviceId;
}
