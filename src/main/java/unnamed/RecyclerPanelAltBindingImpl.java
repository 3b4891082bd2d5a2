/*
 * Binds a ChannelEmptyViewModel to a frame holding a title text and a ZRecyclerView. The model's
 * text, adapter and item decoration are pushed when the model changes, while the title's
 * visibility follows the model's observable isEmptyState. Slot 1 watches the model and slot 0
 * watches that ObservableBoolean; both report through onFieldChange into dirtyFlags. setVariable
 * and the callbacks only set bits and request a rebind; executeBindings consumes the bits and
 * updates only the affected views.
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

public final class RecyclerPanelAltBindingImpl extends RecyclerPanelAltBinding {
    /**
     * Bit 0x1 means the empty-state flag changed, 0x2 means the model was set or notified, and 0x4
     * means a full refresh.
     */
    private long dirtyFlags;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public RecyclerPanelAltBindingImpl(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelAltBindingImpl(final DataBindingComponent dataBindingComponent,
            final View view, final Object[] array) {
        // mapBindings places the root at index 0, the recycler at 1 and the title at 2, which is
        // why the array entries are passed in this order.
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
            final ChannelEmptyViewModel viewModel = (ChannelEmptyViewModel) o;
            // Registering the model in slot 1 means its later notifications with field id 0 set
            // bit 0x2 through onViewModelChanged.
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
                return this.onViewModelChanged((ChannelEmptyViewModel) o, n2);
            }
            case 0: {
                // In both handlers below, only field id 0 counts as a change. Other ids return
                // false and leave the flags as they are.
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

    private boolean onViewModelChanged(final ChannelEmptyViewModel channelEmptyViewModel,
            final int n) {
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
        ChannelEmptyViewModel viewModel = this.viewModel;
        final long n = dirtyFlags & 0x7L;
        ObservableBoolean isEmptyState = null;
        boolean value = false;
        DividerItemDecoration emptyView = null;
        MyChannelListAdapter channelAdapter = null;
        String emptyText = null;
        if (n != 0L) {
            // Text, adapter and decoration are plain fields. They are read only when the model
            // changed or everything is refreshed; a flag-only pass (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                emptyText = viewModel.emptyText;
                emptyView = viewModel.emptyView;
                channelAdapter = viewModel.channelAdapter;
            }
            if (viewModel != null) {
                isEmptyState = viewModel.isEmptyState;
            }
            // Slot 0 is re-registered on every pass, so replacing the model moves the listener to
            // the new model's flag, or clears it when there is no flag.
            this.updateRegistration(0, isEmptyState);
            if (isEmptyState != null) {
                value = isEmptyState.get();
            }
        }
        // Example: setVariable with a null model gives dirtyFlags 0x2. The title text is then set
        // to null, the adapter to null, and null is passed to addDecoration.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewExtensionsKt.setTextIfChanged(this.titleView, emptyText);
            this.recyclerView.setAdapter(channelAdapter);
            ViewExtensionsKt.addDecoration(this.recyclerView, emptyView);
        }
        if (n != 0L) {
            // With no model or no flag, value stays false before it is passed to toVisibility.
            this.titleView.setVisibility(ViewExtensionsKt.toVisibility(value));
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
