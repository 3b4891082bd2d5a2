/*
 * Lists the HTTP verbs that NetworkUtil passes to setRequestMethod.
 */
package com.zoho.showtime.viewer_aar.util.api;

public enum RequestMethod {
    GET("GET"),
    POST("POST"),
    PUT("PUT");

    private String requestMethod;

    RequestMethod(String method) {
        this.requestMethod = method;
    }

    /**
     * Returns exactly the verb text, for example "PUT", that HttpURLConnection.setRequestMethod
     * accepts.
     */
    @Override
    public final String toString() {
        return this.requestMethod;
    }

}
