/*
 * Wraps a single question, read from the JSON key question, alongside the common ViewerResponse
 * fields.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import com.google.gson.annotations.SerializedName;

public class AudienceQuestionResponse extends ViewerResponse {
    @SerializedName("question")
    public AudienceQuestion audienceQuestion;
}
