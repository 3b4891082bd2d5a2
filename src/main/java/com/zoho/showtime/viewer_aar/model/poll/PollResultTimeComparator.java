/*
 * The arguments to Long.compare are swapped, so a later time sorts first: 200 comes before 100.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.Comparator;

/**
 * Orders poll results newest first.
 */
public class PollResultTimeComparator implements Comparator<PollResult> {
    @Override
    public int compare(PollResult first, PollResult second) {
        return Long.compare(second.time, first.time);
    }
}
