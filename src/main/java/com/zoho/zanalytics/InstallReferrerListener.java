package com.zoho.zanalytics;

/**
 * Declares no methods, so implementing it adds no behaviour of its own.
 */
public interface InstallReferrerListener {
}
