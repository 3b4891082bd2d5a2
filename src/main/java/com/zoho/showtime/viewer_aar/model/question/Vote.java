package com.zoho.showtime.viewer_aar.model.question;

/**
 * An audience member's vote on a question (resource): vote 1 is an up-vote, 0 a down-vote.
 */
public class Vote {
    public String voteId;
    public String talkId;
    public String resourceId;
    public String resourceType;
    public String audienceTalkMappingId;
    public int vote;
    public long time;
}
