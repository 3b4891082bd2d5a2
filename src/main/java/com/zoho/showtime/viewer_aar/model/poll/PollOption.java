package com.zoho.showtime.viewer_aar.model.poll;

/**
 * One choice of a multiple-choice poll and the votes it has.
 */
public class PollOption implements Comparable<PollOption> {
    public String pollOptionId;
    public String pollId;
    public String optionText;
    public float numberOfVotes;

    /** Options keep the order the presenter created them in, which their ids follow. */
    @Override
    public int compareTo(PollOption another) {
        return pollOptionId.compareTo(another.pollOptionId);
    }
}
