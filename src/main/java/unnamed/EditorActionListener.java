/*
 * Adapts TextView's editor-action callback to an EditorActionCallback, adding the fixed id given
 * at construction so one callback can serve several text fields. onEditorAction returns the
 * callback's result, which tells TextView whether the action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    final EditorActionCallback callback;
    final int id;

    public interface EditorActionCallback {
        boolean handleEditorAction(int sourceId, @Nullable TextView textView, int actionId, @Nullable KeyEvent keyEvent);
    }

    public EditorActionListener(EditorActionCallback editorActionCallback, int id) {
        this.callback = editorActionCallback;
        this.id = id;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return this.callback.handleEditorAction(this.id, textView, actionId, keyEvent);
    }
}
