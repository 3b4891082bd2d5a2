package com.zoho.showtime.viewer_aar.model.poll;

import java.util.Comparator;

/**
 * Orders the polls the user has answered, the most recently run first.
 */
public class PollRuntimeDetailAnsweredComparator implements Comparator<PollRuntimeDetail> {
    @Override
    public int compare(PollRuntimeDetail first, PollRuntimeDetail second) {
        return Long.compare(second.time, first.time);
    }
}
