package com.zoho.showtime.viewer_aar.opentok.observable;

import java.util.HashSet;
import java.util.Set;

import androidx.databinding.ObservableInt;

/**
 * A set of members whose observable int value is the number of members it holds, so the
 * integer watchers fire whenever a member joins or leaves.
 */
public class VmObservableSet<T> extends ObservableInt {
    private final Set<T> members = new HashSet<>();

    public VmObservableSet() {
        super(0);
    }

    public synchronized void add(T member) {
        if (members.add(member)) {
            set(members.size());
        }
    }

    public synchronized void remove(T member) {
        if (members.remove(member)) {
            set(members.size());
        }
    }

    public synchronized int count() {
        return members.size();
    }
}
