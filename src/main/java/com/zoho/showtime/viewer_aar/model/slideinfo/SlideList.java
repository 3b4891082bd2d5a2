/*
 * Gson reads the list of SlideKey entries under the JSON key slides.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SlideList {
    @SerializedName("slides")
    public List<SlideKey> slidesList;
}
