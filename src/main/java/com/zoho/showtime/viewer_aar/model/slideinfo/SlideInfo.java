package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.gson.annotations.SerializedName;

/**
 * The slide next to or before the current one.
 */
public class SlideInfo {
    public String slideId;
    @SerializedName("slideIndex")
    public int slideNo;
}
