/*
 * Adds the profile read from the upper-case JSON key RESULT to the ViewerResponse fields.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse extends ViewerResponse {

    @SerializedName("RESULT")
    public UserProfileResult userProfileResult;
}
