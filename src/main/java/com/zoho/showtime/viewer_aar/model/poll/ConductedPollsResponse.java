package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

/**
 * The polls the presenter has run in the talk so far.
 */
public class ConductedPollsResponse {
    public List<PollRuntimeDetail> pollRuntimeDetails;
}
