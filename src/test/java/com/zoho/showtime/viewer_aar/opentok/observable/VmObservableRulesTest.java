/*
 * Counts property-change callbacks on the broadcast observables to show that every set fires a
 * notification, even when the value does not change.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import org.junit.Test;

/** The broadcast state fields re-announce an unchanged value, so watchers refresh anyway. */
public class VmObservableRulesTest {

    /**
     * Returns a one-element array so the anonymous callback can increment a count the caller still
     * holds.
     */
    private static int[] countChanges(Observable observable) {
        final int[] changes = {0};
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes[0]++;
            }
        });
        return changes;
    }

    @Test
    public void settingTheCurrentValueStillNotifies() {
        VmObservableBoolean mic = new VmObservableBoolean(false);
        int[] micChanges = countChanges(mic);
        mic.set(false);
        mic.set(true);
        mic.toggle();
        // Three notifications: set(false) repeats the current value, set(true) changes it, and
        // toggle flips it back to false.
        assertEquals(3, micChanges[0]);
        assertEquals(false, mic.get());

        String state = "REQUESTED";
        VmObservableField<String> field = new VmObservableField<>(state);
        int[] fieldChanges = countChanges(field);
        // Setting the very same string instance still notifies, so the count reaches 2 with
        // GRANTED.
        field.set(state);
        field.set("GRANTED");
        assertEquals(2, fieldChanges[0]);
    }
}
