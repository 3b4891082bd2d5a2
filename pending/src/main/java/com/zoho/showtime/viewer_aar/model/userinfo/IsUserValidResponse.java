package com.zoho.showtime.viewer_aar.model.userinfo;

import unnamed.JsonKey;

/**
 * The result is a plain string under the upper-case "RESULT" key.
 */
public class IsUserValidResponse {
    @JsonKey("RESULT")
    public String result;
}
