package com.zoho.showtime.viewer_aar.model.userinfo;

import unnamed.JsonKey;

/**
 * Keys are upper-case and are matched as spelled here.
 */
public class UserProfileResult {
    @JsonKey("EMAIL")
    public String email;
    @JsonKey("LOGINNANE")
    public String loginName;
    @JsonKey("ZUID")
    public String zuid;
    @JsonKey("FULLNAME")
    public String fullName;
}
