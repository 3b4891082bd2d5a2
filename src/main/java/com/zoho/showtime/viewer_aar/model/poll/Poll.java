package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

/**
 * A poll of a talk: type 1 multiple choice (pollOptions: option ids), 2 star rating (noOfStars between the
 * min and max labels), 3 text box (singleTextboxLength characters). Judged equal by pollId.
 */
public class Poll {
    public String pollId;
    public String talkId;
    public String question;
    public int type;
    public int noOfStars;
    public String minLabel;
    public String maxLabel;
    public int singleTextboxLength;
    /** The ids of the poll's options (multiple choice). */
    public List<String> pollOptions;

    @Override
    public boolean equals(Object o) {
        if (o instanceof Poll) {
            return pollId != null && pollId.equals(((Poll) o).pollId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return pollId == null ? 0 : pollId.hashCode();
    }
}
