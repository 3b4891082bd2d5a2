package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/** A presenter's display settings for one talk (id matches Presenter.id). */
public class PresenterSetting {

    @SerializedName("id")
    public String id;

    @SerializedName("displayName")
    public String displayName;

    @SerializedName("designation")
    public String designation;
}
