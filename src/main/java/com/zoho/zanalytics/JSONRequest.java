package com.zoho.zanalytics;

/**
 * A request body of JSON text.
 */
class JSONRequest {
    String json;

    JSONRequest(String json) {
        this.json = json;
    }
}
