package com.zoho.showtime.viewer_aar.model.location.foursquare;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import unnamed.JsonKey;

/**
 * Top-level reply. The venues wrapper is read from the "response" key.
 */
public class FourSquareResponse extends ViewerResponse {


    @JsonKey(value = "response")
    public FourSquareVenuesResponse fourSquareVenuesResponse;


}
