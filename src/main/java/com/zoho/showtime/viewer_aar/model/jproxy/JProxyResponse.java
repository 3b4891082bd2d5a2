/*
 * Reply extending ViewerResponse with a result string, an error message read from the key
 * errormsg, and a JProxyData body.
 */
package com.zoho.showtime.viewer_aar.model.jproxy;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import com.google.gson.annotations.SerializedName;

public class JProxyResponse extends ViewerResponse {

    public String result;
    @SerializedName("errormsg")
    public String errorMsg;
    public JProxyData data;

    @Override
    public String toString() {
        return "result : " + result +
                ", data : " + data;
    }
}
