package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response for All poll results request
 */
public class PollResponse {

    /**
     * List of all poll results, read from the "pollResults" key.
     */
    @SerializedName(value = "pollResults")
    public List<PollResult> pollResults;
}
