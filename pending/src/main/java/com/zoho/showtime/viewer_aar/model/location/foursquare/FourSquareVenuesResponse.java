package com.zoho.showtime.viewer_aar.model.location.foursquare;

import java.util.List;

import unnamed.JsonKey;

/**
 * Holds the venue list read from the "venues" key.
 */
public class FourSquareVenuesResponse {

    @JsonKey(value = "venues")
    public List<FourSquareVenueInfo> fourSquareVenueInfos;
}
