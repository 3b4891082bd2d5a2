package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.gson.annotations.SerializedName;

/**
 * A slide of the presentation: its id and its place in the slide order.
 */
public class SlideKey {
    private String slideId;
    @SerializedName("slideIndex")
    private int slideNo;

    public String getSlideId() {
        return slideId;
    }

    public int getSlideNo() {
        return slideNo;
    }
}
