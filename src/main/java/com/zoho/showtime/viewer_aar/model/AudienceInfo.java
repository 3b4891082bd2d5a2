package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/** The viewer server's answer to an update of the audience member's name and e-mail. */
public class AudienceInfo extends ViewerResponse {

    @SerializedName("audience")
    public Audience audience;
}
