package com.zoho.showtime.viewer_aar.model.poll;

import unnamed.JsonKey;

/**
 * Response for Poll Success Result request
 */
public class PollSuccessResult {

    /**
     * A single result read from the "pollResults" key, which holds a list in PollResults.
     */
    @JsonKey(value = "pollResults")
    public PollResult pollResult;
}
