package com.zoho.showtime.viewer_aar.model.location;

import com.google.gson.annotations.SerializedName;

/** Where a shared talk takes place (SharedTalk.locationInfo holds it as JSON). */
public class LocationInfo {
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("address")
    public String address;
}
