/*
 * Binds a CalendarAction to a ZTextView inside a FrameLayout. The action's icon becomes the view's
 * background, its label the text and its iconTint the text color, and clicks are forwarded to the
 * action's onClick. Nothing is observed, so the only triggers are setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings applies every value whenever either bit is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class TextItemBindingImpl extends TextItemBinding {
    /**
     * Created on the first bind with a non-null action and then reused, with only its target
     * action replaced.
     */
    private TextItemClickListener clickListener;

    private long dirtyFlags;

    private final FrameLayout rootFrame;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public TextItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view,
            final Object[] array) {
        // mapBindings places the root FrameLayout at index 0 and the text view at index 1.
        super(dataBindingComponent, view, 0, (ZTextView) array[1]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        this.rootFrame = (FrameLayout) array[0];
        this.rootFrame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. It falls inside the 0x3 mask, so every value is
            // reapplied.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (11 == variableId) {
            this.setViewModel((CalendarAction) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final CalendarAction viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so no field notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CalendarAction viewModel = this.viewModel;
        final long n = dirtyFlags & 0x3L;
        int iconTint = 0;
        String label = null;
        Drawable icon = null;
        TextItemClickListener clickListener = null;
        // With a null action, no listener is made and the defaults remain. The view then gets a
        // null background, a null click listener, null text and text color 0.
        if (n != 0L && viewModel != null) {
            TextItemClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new TextItemClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = viewModel;
            clickListener = listener;
            iconTint = viewModel.iconTint;
            label = viewModel.getLabel();
            icon = viewModel.icon;
        }
        if (n != 0L) {
            ViewBindingAdapter.setBackground(this.textView, icon);
            ObservableView.setViewOnClickListener(this.textView, clickListener);
            ViewExtensionsKt.setTextIfChanged(this.textView, label);
            this.textView.setTextColor(iconTint);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static final class TextItemClickListener implements View.OnClickListener {
        CalendarAction viewModel;

        @Override
        public final void onClick(final View view) {
            // viewModel is never null here, because executeBindings attaches this listener to the
            // view only after assigning a non-null action to it.
            this.viewModel.onClick(view);
        }
    }
}
