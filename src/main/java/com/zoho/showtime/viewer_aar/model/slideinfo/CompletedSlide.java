package com.zoho.showtime.viewer_aar.model.slideinfo;

/**
 * A slide the presenter has already shown, with the animation step it reached.
 */
public class CompletedSlide {
    public String slideId;
    public int animationIndex;
}
