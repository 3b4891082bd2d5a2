package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The presentations the viewer server lists. */
public class PresentationList extends ViewerResponse {
    @SerializedName("presentations")
    public List<Presentation> presentations;
}
