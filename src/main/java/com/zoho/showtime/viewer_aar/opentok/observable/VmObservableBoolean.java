/*
 * Boolean observable whose set notifies even when the value is unchanged, where the base
 * ObservableBoolean stays silent; toggle always flips the value, so its base set always notifies.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import androidx.databinding.ObservableBoolean;

public class VmObservableBoolean extends ObservableBoolean {

    public VmObservableBoolean(boolean initialValue) {
        super(initialValue);
    }

    public VmObservableBoolean() {
        super();
    }

    @Override
    public void set(boolean value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }

    public void toggle() {
        super.set(!get());
    }
}
