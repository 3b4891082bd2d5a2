/*
 * Binds a ChannelListModel to a frame holding a title text and a ZRecyclerView. The empty message,
 * channel adapter and item decoration are applied when the model is set or notified. The title's
 * visibility follows the model's ObservableBoolean isEmpty, which is tracked in slot 0, while the
 * model itself is tracked in slot 1. Each trigger sets a bit in dirtyFlags and requests a rebind,
 * and executeBindings applies the marked parts and then clears the state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;

public final class RecyclerPanelBindingImpl extends RecyclerPanelBinding {
    /**
     * Bit 0x1 is set by an isEmpty change, 0x2 by a model change and 0x4 by invalidateAll.
     */
    private long dirtyFlags;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public RecyclerPanelBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBindingImpl(final DataBindingComponent dataBindingComponent,
            final View view, final Object[] array) {
        // The array holds the root at index 0, the recycler at 1 and the title at 2, matching the
        // casts.
        super(dataBindingComponent, view, 2, (FrameLayout) array[0], (ZTextView) array[2],
                (ZRecyclerView) array[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
            final ChannelListModel viewModel = (ChannelListModel) o;
            // Slot 1 now follows this model. A null model clears the registration in that slot.
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onViewModelChanged((ChannelListModel) o, n2);
            }
            case 0: {
                // Both handlers below treat only field id 0 as a change and return false for any
                // other id, which leaves the flags as they are.
                return this.onLoadingChanged((ObservableBoolean) o, n2);
            }
        }
    }

    private boolean onLoadingChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(final ChannelListModel channelListModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelListModel viewModel = this.viewModel;
        final long n = dirtyFlags & 0x7L;
        ObservableBoolean isEmpty = null;
        boolean value = false;
        DividerItemDecoration layoutManager = null;
        ChannelListAdapter channelList = null;
        String emptyMessage = null;
        if (n != 0L) {
            // The message, decoration and adapter are fields without observers. They are read only
            // when bit 0x2 or 0x4 is set, not on a bare isEmpty change.
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                emptyMessage = viewModel.emptyMessage;
                // layoutManager receives the model's itemDecoration and is later passed to
                // addDecoration.
                layoutManager = viewModel.itemDecoration;
                channelList = viewModel.channelList;
            }
            if (viewModel != null) {
                isEmpty = viewModel.isEmpty;
            }
            // Slot 0 is moved to the current model's isEmpty, or cleared, on every pass that
            // covers any bit.
            this.updateRegistration(0, isEmpty);
            if (isEmpty != null) {
                value = isEmpty.get();
            }
        }
        // Example: an isEmpty change alone gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0, this block
        // is skipped and only the visibility below is updated.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewExtensionsKt.setTextIfChanged(this.titleView, emptyMessage);
            this.recyclerView.setAdapter(channelList);
            ViewExtensionsKt.addDecoration(this.recyclerView, layoutManager);
        }
        if (n != 0L) {
            // A null model or null flag leaves value false for toVisibility.
            this.titleView.setVisibility(ViewExtensionsKt.toVisibility(value));
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
