/*
 * Turns data-binding observable fields into RxJava Observables, so callers can react to field
 * changes with ordinary consumers and can merge two fields. Each fieldToObservable overload works
 * the same way: on subscribe it emits the field's present value, then registers a property-changed
 * callback that re-reads and emits the value on every change notification, and it unregisters that
 * callback when the subscription ends. The combine overloads feed two of these streams into
 * combineLatest with a merge function supplied by the caller. The shared base class filters out
 * null values, so an empty generic field emits nothing until it is set.
 */
package com.zoho.showtime.viewer_aar.opentok;

import io.reactivex.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.BiFunction;


public class ObservableUtil {

    /**
     * combineLatest emits only once both fields have produced a value, so while either generic
     * field is null no merged value appears; after that, a change to either field re-applies
     * biFunction to the latest pair.
     */
    public static <T> Observable<T> combinefieldToObservable(ObservableField<T> observableField1,
            ObservableField<T> observableField2,
            BiFunction<T, T, T> biFunction) {
        return Observable.combineLatest(
                fieldToObservable(observableField1),
                fieldToObservable(observableField2),
                biFunction);
    }

    /**
     * Boolean fields emit on subscribe, so the merged stream gives a result at once and then one
     * more per change of either field; for example, fields true and false give biFunction(true,
     * false) straight away.
     */
    public static <T> Observable<T> combinefieldToObservable(ObservableBoolean observableField1,
            ObservableBoolean observableField2,
            BiFunction<Boolean, Boolean, T> biFunction) {
        return Observable.combineLatest(
                fieldToObservable(observableField1),
                fieldToObservable(observableField2),
                biFunction);
    }

    // Emits the current value and every later change; the callback is removed when the subscription is cancelled.
    public static <T> Observable<T> fieldToObservable(final ObservableField<T> observableField) {
        return Observable.create(new VmObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                // The value is pushed before the callback is registered, so a new subscriber
                // starts from the present state. No scheduler is applied, so this push runs on the
                // subscribing thread and later pushes run on whichever thread calls set() on the
                // field.
                emitNext(emitter, observableField.get());
                final androidx.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback =
                        new androidx.databinding.Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                                // The callback ignores propertyId and reads the field again, so
                                // any change notification forwards whatever value the field holds
                                // at that moment.
                                emitNext(emitter, observableField.get());
                            }
                        };
                observableField.addOnPropertyChangedCallback(propertyChangedCallback);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        observableField.removeOnPropertyChangedCallback(propertyChangedCallback);
                    }
                });
            }
        });
    }

    /**
     * get() returns a primitive that is boxed, so the null filter never drops anything here and
     * every subscriber receives the current number during subscribe.
     */
    public static Observable<Integer> fieldToObservable(final ObservableInt observableField) {
        return Observable.create(new VmObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                emitNext(emitter, observableField.get());
                final androidx.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback =
                        new androidx.databinding.Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                                emitNext(emitter, observableField.get());
                            }
                        };
                observableField.addOnPropertyChangedCallback(propertyChangedCallback);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        observableField.removeOnPropertyChangedCallback(propertyChangedCallback);
                    }
                });
            }
        });
    }

    /**
     * As with the int overload, the boxed flag is never null, so a subscriber always gets the
     * current flag first.
     */
    public static Observable<Boolean> fieldToObservable(final ObservableBoolean observableField) {
        return Observable.create(new VmObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                emitNext(emitter, observableField.get());



                final androidx.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback =
                        new androidx.databinding.Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                                emitNext(emitter, observableField.get());
                            }
                        };
                observableField.addOnPropertyChangedCallback(propertyChangedCallback);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        observableField.removeOnPropertyChangedCallback(propertyChangedCallback);
                    }
                });
            }
        });
    }

    /**
     * Holds the null filter used by all three overloads. Because the constructor is private, only
     * anonymous subclasses written inside ObservableUtil can extend it.
     */
    abstract static class VmObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {
        private VmObservableOnSubscribe() {}

        void emitNext(ObservableEmitter<T> emitter, T value) {
            if (value != null)
                emitter.onNext(value);
        }
    }

}
