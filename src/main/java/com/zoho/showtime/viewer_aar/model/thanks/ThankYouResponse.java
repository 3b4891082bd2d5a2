/*
 * Gson reads the ThankYou object under the JSON key thankyoumessage.
 */
package com.zoho.showtime.viewer_aar.model.thanks;

import com.google.gson.annotations.SerializedName;

public class ThankYouResponse {
    @SerializedName("thankyoumessage")
    public ThankYou thankYouMessage;
}
