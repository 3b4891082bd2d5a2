package com.zoho.showtime.viewer_aar.activity.common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Each instance takes the next value of a shared counter at construction, so equality and hashing
 * follow the assigned id, never listener state.
 */
public abstract class NetworkListener {

    /**
     * Compared with hashcode and equal to acknowledge whether if its already present in data structure
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    final long id;

    public NetworkListener () {
        id = NEXT_ID.getAndIncrement();
    }

    /***
     * Function return the ID which is Unique for this Class type of object
     * @return Long - value of ID
     */
    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NetworkListener)){
            return false;
        }
        NetworkListener networkListener = (NetworkListener) o;
        return this.getId() == networkListener.getId();
    }

    @Override
    public int hashCode() {
        // Narrows the long id to int. Ids past int range wrap and may share a hash code, but
        // equals still compares the full long.
        return (int)getId();
    }

    @Override
    public String toString() {
        return String.valueOf(hashCode());
    }

    public abstract void onNetworkAvailable();

    public abstract void updateUIForNetworkUnavailability();
}
