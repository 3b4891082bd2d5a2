/*
 * Sorts shared talks by their distance field, smallest first, so 0.4 comes before 2.5.
 * Double.compare puts NaN last.
 */
package com.zoho.showtime.viewer_aar.model.location;

import java.util.Comparator;

/** Orders shared talks nearest first. */
public class SharedTalkLocationComparator implements Comparator<SharedTalk> {
    @Override
    public int compare(SharedTalk first, SharedTalk second) {
        return Double.compare(first.distance, second.distance);
    }
}
