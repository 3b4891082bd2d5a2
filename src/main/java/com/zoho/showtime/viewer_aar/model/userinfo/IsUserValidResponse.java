/*
 * Holds the raw string from the upper-case JSON key RESULT, unparsed.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;

public class IsUserValidResponse {
    @SerializedName("RESULT")
    public String result;
}
