package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

/**
 * Response for Poll Success Result request
 */
public class PollSuccessResult {

    /**
     * A single result read from the "pollResults" key, which holds a list in PollResults.
     */
    @SerializedName(value = "pollResults")
    public PollResult pollResult;
}
