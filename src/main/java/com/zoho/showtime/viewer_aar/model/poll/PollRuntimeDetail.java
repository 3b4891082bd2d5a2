/*
 * Runtime state of one poll in a talk, identified by pollId alone for ordering, equality and
 * hashing, so a hashed collection keeps at most one entry per poll.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

public class PollRuntimeDetail implements Comparable<PollRuntimeDetail> {

    public String pollId;
    public String talkId;
    public String slideId;
    @SerializedName(value = "time")
    public long time;
    @SerializedName(value = "pollRuntimeDetailsId")
    public String pollRuntimeDetailId;

    public int actionType;

    public boolean read;

    /**
     * Starts true and is carried over by copy.
     */
    public boolean requiresRefresh = true;

    @Override
    public int compareTo(PollRuntimeDetail another) {
        // Needs a non-null pollId on both sides.
        return pollId.compareTo(another.pollId);
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof PollRuntimeDetail) {
            PollRuntimeDetail pollRuntimeDetail = (PollRuntimeDetail) o;
            return pollId.equals(pollRuntimeDetail.pollId);
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        return pollId == null ? 0 : pollId.hashCode();
    }

    /**
     * Overwrites every field except read, including pollId, so the local read state survives an
     * update.
     */
    public void copy(PollRuntimeDetail pollRuntimeDetail) {
        pollId = pollRuntimeDetail.pollId;
        talkId = pollRuntimeDetail.talkId;
        slideId = pollRuntimeDetail.slideId;
        time = pollRuntimeDetail.time;
        pollRuntimeDetailId = pollRuntimeDetail.pollRuntimeDetailId;
        actionType = pollRuntimeDetail.actionType;
        requiresRefresh = pollRuntimeDetail.requiresRefresh;
    }
}
