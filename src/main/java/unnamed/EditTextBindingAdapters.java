package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way binding callbacks of the edit-profile form: the chip input and the four social links
 * report a new value through a StringCallback; each callback passes it on to the previous callback
 * (if any) and tells the binding, which then reads the view back into its view model field.
 */
public final class EditTextBindingAdapters {
    private EditTextBindingAdapters() {
    }

    /** The shared behaviour; [view] is the view whose value changed. */
    public static class ValueChangedCallback implements StringCallback {
        @Nullable private final StringCallback previous;
        private final InverseBindingListener listener;
        private final View view;

        public ValueChangedCallback(@Nullable StringCallback previous, InverseBindingListener listener, View view) {
            this.previous = previous;
            this.listener = listener;
            this.view = view;
        }

        @Override
        public void onValue(@Nullable String value) {
            if (previous != null) {
                previous.onValue(value);
            }
            listener.onChange();
        }
    }

    public static final class ChipTextChangedCallback extends ValueChangedCallback {
        public ChipTextChangedCallback(@Nullable StringCallback previous, InverseBindingListener listener, View view) {
            super(previous, listener, view);
        }
    }

    public static final class FacebookUrlChangedCallback extends ValueChangedCallback {
        public FacebookUrlChangedCallback(@Nullable StringCallback previous, InverseBindingListener listener, View view) {
            super(previous, listener, view);
        }
    }

    public static final class LinkedInUrlChangedCallback extends ValueChangedCallback {
        public LinkedInUrlChangedCallback(@Nullable StringCallback previous, InverseBindingListener listener, View view) {
            super(previous, listener, view);
        }
    }

    public static final class ShowtimeUrlChangedCallback extends ValueChangedCallback {
        public ShowtimeUrlChangedCallback(@Nullable StringCallback previous, InverseBindingListener listener, View view) {
            super(previous, listener, view);
        }
    }

    public static final class TwitterUrlChangedCallback extends ValueChangedCallback {
        public TwitterUrlChangedCallback(@Nullable StringCallback previous, InverseBindingListener listener, View view) {
            super(previous, listener, view);
        }
    }
}
