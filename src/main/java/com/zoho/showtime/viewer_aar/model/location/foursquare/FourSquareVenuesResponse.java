/*
 * Holds the list Gson reads from the venues key as FourSquareVenueInfo objects.
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FourSquareVenuesResponse {

    @SerializedName("venues")
    public List<FourSquareVenueInfo> fourSquareVenueInfos;
}
