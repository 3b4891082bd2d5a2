package com.zoho.showtime.viewer_aar.model.poll;

import java.util.Comparator;

/**
 * Orders the polls still to answer: unread ones first, then the most recently run first.
 */
public class PollRuntimeDetailUnansweredComparator implements Comparator<PollRuntimeDetail> {
    @Override
    public int compare(PollRuntimeDetail first, PollRuntimeDetail second) {
        if (first.read != second.read) {
            return first.read ? 1 : -1;
        }
        return Long.compare(second.time, first.time);
    }
}
