package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

import unnamed.JsonKey;

/**
 * Slides already presented, read from the "presentedslides" key.
 */
public class CompletedSlidesResponse extends ViewerResponse {
    @JsonKey("presentedslides")
    public List<CompletedSlide> completedSlides;
}
