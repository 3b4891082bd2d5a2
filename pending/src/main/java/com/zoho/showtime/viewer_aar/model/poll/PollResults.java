package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

import unnamed.JsonKey;

public class PollResults {

    /**
     * Results read from the "pollResults" key, the same key PollResponse uses.
     */
    @JsonKey(value = "pollResults")
    public List<PollResult> pollResults;
}
