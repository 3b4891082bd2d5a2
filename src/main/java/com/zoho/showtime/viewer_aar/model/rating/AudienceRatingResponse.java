package com.zoho.showtime.viewer_aar.model.rating;

import com.google.gson.annotations.SerializedName;

/**
 * The rating the server stored for the viewer's feedback, with the HTTP status of the call.
 */
public class AudienceRatingResponse {
    @SerializedName(value = "audienceRating", alternate = "rating")
    public AudienceRating audienceRating;

    /** The stored rating (1 to 5 stars) and feedback text. */
    public static class AudienceRating {
        public int rating;
        public String feedback;
    }

    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
