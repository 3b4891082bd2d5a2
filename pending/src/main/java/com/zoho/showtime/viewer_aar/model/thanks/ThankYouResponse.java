package com.zoho.showtime.viewer_aar.model.thanks;

import unnamed.JsonKey;

/**
 * Read from "thankyoumessage". Unlike most responses here, it does not extend ViewerResponse.
 */
public class ThankYouResponse {
    @JsonKey("thankyoumessage")
    public ThankYou thankYouMessage;
}
