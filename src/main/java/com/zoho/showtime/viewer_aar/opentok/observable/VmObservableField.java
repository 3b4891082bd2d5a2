/*
 * Observable field that notifies even when set receives the reference it already holds; the test
 * is identity, not equals.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import androidx.databinding.ObservableField;

public class VmObservableField<T> extends ObservableField<T> {
    public VmObservableField(T value) {
        super(value);
    }

    public VmObservableField() {
        super();
    }

    @Override
    public void set(T value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }

}
