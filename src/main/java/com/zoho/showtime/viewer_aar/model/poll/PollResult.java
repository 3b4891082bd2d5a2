/*
 * One audience member's answer to a poll, keyed by pollId plus audienceInfoId. Ordering, equality
 * and hashing all use that pair, so sets and sorted lists hold one result per audience member per
 * poll. copy updates an entry in place from a newer one with the same key.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.google.gson.annotations.SerializedName;

/**
 * Audiences poll Result
 */
public class PollResult implements Comparable<PollResult> {
    public String pollResultId;
    public String talkId;
    public String slideId;
    public long time;
    public String pollId;
    public String audienceInfoId;
    public String response;
    public String audienceTalkMappingId;
    public String id;
    public String poll;
    @SerializedName(value = "pollSingletextResultId")
    public String pollSingleTextResultId;

    @Override
    public String toString() {
        return "pollResultId : " + pollResultId +
                "pollSingleTextResultId : " + pollSingleTextResultId +
                "response : " + response;
    }

    @Override
    public int compareTo(PollResult another) {
        // Sorts by pollId, then by audienceInfoId; both must be non-null on each side.
        int compareCriteria = pollId.compareTo(another.pollId);
        if (compareCriteria != 0) {
            return compareCriteria;
        } else {
            return audienceInfoId.compareTo(another.audienceInfoId);
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof PollResult) {
            PollResult pollResult = (PollResult) o;
            return pollId.equals(pollResult.pollId) && audienceInfoId.equals(pollResult.audienceInfoId);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Combines both ids as 31 times the pollId hash plus the audienceInfoId hash, treating a
        // null id as 0.
        int result = pollId != null ? pollId.hashCode() : 0;
        return 31 * result + (audienceInfoId != null ? audienceInfoId.hashCode() : 0);
    }

    public void copy(PollResult pollResult) {
        // Runs only when the key matches; the key fields, audienceTalkMappingId and
        // pollSingleTextResultId keep their current values.
        if (pollId.equals(pollResult.pollId) && audienceInfoId.equals(pollResult.audienceInfoId)) {
            pollResultId = pollResult.pollResultId;
            talkId = pollResult.talkId;
            slideId = pollResult.slideId;
            time = pollResult.time;
            response = pollResult.response;
            id = pollResult.id;
            poll = pollResult.poll;
        }
    }
}
