/*
 * Holds the slides already presented, read as a list of CompletedSlide from the JSON key
 * presentedslides.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompletedSlidesResponse extends ViewerResponse {
    @SerializedName("presentedslides")
    public List<CompletedSlide> completedSlides;
}
