package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.google.gson.annotations.SerializedName;

/** One venue of the venue search, with its location. */
public class FourSquareVenueInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("location")
    public FourSquareVenueLocation location;

    /** The venue's address line ("" without a location). */
    public String getAddress() {
        return location == null ? "" : location.toString();
    }
}
