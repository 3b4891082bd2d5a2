/*
 * Maps the upper-case keys EMAIL, LOGINNANE, ZUID and FULLNAME to profile fields; a key absent
 * from the JSON leaves its field null.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.google.gson.annotations.SerializedName;

public class UserProfileResult {
    @SerializedName("EMAIL")
    public String email;
    @SerializedName("LOGINNANE")
    public String loginName;
    @SerializedName("ZUID")
    public String zuid;
    @SerializedName("FULLNAME")
    public String fullName;
}
