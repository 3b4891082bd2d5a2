package com.zoho.showtime.viewer_aar.model.userinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import unnamed.JsonKey;

/**
 * The profile fields sit inside the upper-case "RESULT" object.
 */
public class UserProfileResponse extends ViewerResponse {

    @JsonKey("RESULT")
    public UserProfileResult userProfileResult;
}
