package com.zoho.showtime.viewer_aar.model.likeinfo;

import com.google.gson.annotations.SerializedName;

/**
 * The like the server stored for a send or update, read from the "like" key, with the HTTP
 * status of the call.
 */
public class LikeResponse {
    @SerializedName("like")
    public Like like;

    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
