package com.zoho.zanalytics;

import java.util.Map;

/**
 * Sends one request to the analytics server and returns the response body, or null on failure.
 * Implemented by HUrlStack (HttpsURLConnection) and OkHttp3Stack.
 */
interface NetworkStack {
    String sendJsonRequest(String url, String type, Object data, String userAgent);

    String sendRequest(String url, String type, Object data, Map<String, String> headers, String userAgent);
}
