package com.zoho.showtime.viewer_aar.model.broadcast.access;

import java.util.Comparator;

/**
 * Orders a talk's mic access requests newest first, so the first one is the one in force.
 */
public class SessionAccessRequestComparator implements Comparator<AccessRequest> {
    @Override
    public int compare(AccessRequest first, AccessRequest second) {
        return Long.compare(second.time, first.time);
    }
}
