package unnamed;

import android.widget.TextView;

/** Text binding adapter of the edit-profile form: sets a view's text only when it changed. */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        ViewExtensionsKt.setTextIfChanged(view, text);
    }
}
