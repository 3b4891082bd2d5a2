/*
 * Gson target extending ViewerResponse whose response key is read into a FourSquareVenuesResponse
 * holding the venues.
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import com.google.gson.annotations.SerializedName;

public class FourSquareResponse extends ViewerResponse {


    @SerializedName("response")
    public FourSquareVenuesResponse fourSquareVenuesResponse;


}
