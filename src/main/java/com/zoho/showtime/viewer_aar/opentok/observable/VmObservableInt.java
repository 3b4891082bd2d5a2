/*
 * Int observable that notifies on every set: setting 5 while it holds 5 fires notifyChange instead
 * of staying silent.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import androidx.databinding.ObservableInt;

public class VmObservableInt extends ObservableInt {

    public VmObservableInt(int value) {
        super(value);
    }

    public VmObservableInt() {
        super();
    }

    @Override
    public void set (int value) {
        if(value == get()) {
            notifyChange();
        }
        else {
            super.set(value);
        }
    }
}
