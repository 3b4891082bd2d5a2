package unnamed;

import android.view.View;

/**
 * A binding's click listener: hands each click to the binding's ClickCallback together with the
 * id the binding gave this listener, so one binding can tell its clickable views apart.
 */
public final class ViewClickListener implements View.OnClickListener {

    private final ClickCallback callback;
    private final int sourceId;

    public ViewClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.dispatchClick(sourceId, view);
    }

    public interface ClickCallback {
        void dispatchClick(int sourceId, View view);
    }
}
