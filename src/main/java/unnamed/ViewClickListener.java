package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Forwards a click with a fixed id, so one callback can tell several views apart.
 */
public final class ViewClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void dispatchClick(int i, @Nullable View view);
    }

    public ViewClickListener(ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.position = i;
    }

    public final void onClick(View view) {
        this.callback.dispatchClick(this.position, view);
    }
}
