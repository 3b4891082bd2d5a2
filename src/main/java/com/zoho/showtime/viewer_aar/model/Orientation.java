package com.zoho.showtime.viewer_aar.model;

/**
 * The slide shape the presentation page reports: "FOUR_BY_THREE" or "SIXTEEN_BY_NINE".
 */
public class Orientation {
    public String screenType;
}
