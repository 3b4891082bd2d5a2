/*
 * Concrete binding for the progress variant of the page layout. It has no variables and, on a full
 * refresh, tints the app bar and the recycler's overscroll glow with the theme's primary colour.
 * Everything else is handed to the two included bindings for the toolbar header and the empty
 * state. In mDirtyFlags, bit 1 tracks the app bar include, 2 the empty-state include and 4 a full
 * refresh; the progress bar is found by its view id rather than by a layout tag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;
import com.zoho.backstage.view.ZProgressBar;

public final class PageRecyclerProgressBinding extends PageRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the flag executeBindings tests; both includes are invalidated as well, so
            // the whole screen rebinds.
            this.mDirtyFlags = 4;
        }
        this.pageAppBar.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock first; the includes are queried
        // outside it.
        if (this.pageAppBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as handled.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the app bar include and slot 1 the empty-state include, matching the two slots
        // reserved by the base class.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onEmptyStateChanged((ItemDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAppBarChanged(ToolbarHeaderBinding toolbarHeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onEmptyStateChanged(ItemDetailBinding emptyStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set during the pass survive to the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The theme colour is applied only on a full rebind
        if ((dirtyFlags & 4) != 0) {
            ThemeColors.setViewBackgroundColor(this.appBar, "primaryColor");
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
        }
        // Each include runs its own pending bindings here, whether or not this binding's bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.pageAppBar);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    static {
        // Six bound views: 0 is the coordinator layout, 1 the app bar, 2 the recycler view, 3 and
        // 4 the includes, and 5 the progress bar.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // page_app_bar sits inside the app bar at index 3, and empty_state_new sits inside the
        // coordinator layout at index 4.
        includedLayouts.setIncludes(1, new String[]{"page_app_bar"}, new int[]{3}, new int[]{2131558646});
        sIncludes.setIncludes(0, new String[]{"empty_state_new"}, new int[]{4}, new int[]{2131558544});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The progress bar carries no binding tag, so it is located by its view id and stored at
        // index 5.
        sparseIntArray.put(2131362639, 5);
    }

    public PageRecyclerProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PageRecyclerProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 2, (AppBarLayout) boundViews[1], (ToolbarHeaderBinding) boundViews[3], (CoordinatorLayout) boundViews[0], (ItemDetailBinding) boundViews[4], (ZProgressBar) boundViews[5], (PageRecyclerView) boundViews[2]);
        // All bits are set first; invalidateAll then narrows them to bit 4 and schedules the first
        // bind.
        this.mDirtyFlags = -1;
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
