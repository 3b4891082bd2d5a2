/*
 * Wraps the Like list that Gson reads from the key like, exposed through a getter and setter.
 */
package com.zoho.showtime.viewer_aar.model.likeinfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AudienceLikes {


    @SerializedName(value = "like")
    private List<Like> audienceLikes;

    public List<Like> getAudienceLikes() {
        return audienceLikes;
    }

    public void setAudienceLikes(List<Like> audienceLikes) {
        this.audienceLikes = audienceLikes;
    }

}
