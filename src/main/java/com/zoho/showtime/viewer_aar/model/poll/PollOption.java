package com.zoho.showtime.viewer_aar.model.poll;

/**
 * One choice of a multiple-choice poll and the votes it has.
 */
public class PollOption {
    public String pollOptionId;
    public String pollId;
    public String optionText;
    public int numberOfVotes;
}
