package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Forwards an editor action with a fixed id. The callback's result is returned as-is and tells the
 * TextView whether the action was consumed.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    final EditorActionCallback callback;
    final int id;

    public interface EditorActionCallback {
        boolean handleEditorAction(int i, @Nullable TextView textView, int i2, @Nullable KeyEvent keyEvent);
    }

    public EditorActionListener(EditorActionCallback editorActionCallback, int i) {
        this.callback = editorActionCallback;
        this.id = i;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.callback.handleEditorAction(this.id, textView, i, keyEvent);
    }
}
