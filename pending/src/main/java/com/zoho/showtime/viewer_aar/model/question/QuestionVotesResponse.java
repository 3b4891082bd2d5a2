package com.zoho.showtime.viewer_aar.model.question;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

import unnamed.JsonKey;

/**
 * The "vote" key holds a list of votes.
 */
public class QuestionVotesResponse extends ViewerResponse {
    @JsonKey("vote")
    public List<Vote> votes;
}
