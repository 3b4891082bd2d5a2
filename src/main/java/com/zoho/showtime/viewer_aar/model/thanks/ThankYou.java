package com.zoho.showtime.viewer_aar.model.thanks;

/**
 * The presenter's thank-you message setting.
 */
public class ThankYou {
    public String propertyValue;
}
