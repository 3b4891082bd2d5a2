package com.zoho.showtime.viewer_aar.persistance;

/** Up and down votes of a question (or the viewer's own vote, with its vote id). */
public class VotesCount {
    public int upVotes;
    public int downVotes;
    public String voteId;
}
