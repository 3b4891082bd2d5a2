/*
 * Carries the Vote entries read from the singular JSON key vote, next to the ViewerResponse
 * fields.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuestionVotesResponse extends ViewerResponse {
    @SerializedName("vote")
    public List<Vote> votes;
}
