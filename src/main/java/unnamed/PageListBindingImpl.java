/*
 * Keeps the app bar and recycler view themed and drives the two included bindings along with its
 * own pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to both children, so the three bindings stay in step. The binding holds no data variables. Its
 * only view work is a one-time theming step gated by dirty bit 4.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;

public final class PageListBindingImpl extends PageListBinding {
    /**
     * Bits: 1 and 2 for the two contained bindings, 4 for a full rebind.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots. The empty-state layout is included under view 0 as slot 4, and the app-bar
        // layout under view 1 as slot 3. These slots are the bindings cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_state_new"}, new int[]{4}, new int[]{R.layout.empty_state_new});
        sIncludes.setIncludes(1, new String[]{"page_app_bar"}, new int[]{3}, new int[]{R.layout.page_app_bar});
        sViewsWithIds = null;
    }

    public PageListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PageListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the coordinator root, 1 the app bar, 2 the recycler view, and 3 and 4 the
        // included bindings.
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (ToolbarHeaderBinding) bindings[3], (ItemDetailBinding) bindings[4], (PageRecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.agendaCoordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 makes executeBindings touch this binding's own views.
            this.dirtyFlags = 4L;
        }
        // The children are invalidated too, so a full rebind reaches the included layouts as well.
        this.collapseToolbarLayout.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either child counts as pending here, even when this binding's own
            // bits are clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.collapseToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner so that their lifecycle-aware observers follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.collapseToolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local 0 is the toolbar-header binding and local 1 the empty-state binding, despite the
        // handler names.
        switch (localFieldId) {
            case 0:
                return onEmptyStateChanged((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onPageAppBarChanged((ItemDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEmptyStateChanged(ToolbarHeaderBinding toolbarHeaderBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bits 1 and 2 only schedule a pass. No view here reads them, and the children rebind
            // themselves through executeBindingsOn.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPageAppBarChanged(ItemDetailBinding itemDetailBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: the first pass sees flags 4, so the app bar and overscroll colors are applied.
        // A later pass triggered only by bit 1 skips this block.
        if ((flags & 4) != 0) {
            ThemeColors.setViewBackgroundColor(this.appBar, "primaryColor");
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
        }
        // The children run on every pass, whatever the flags, and each checks its own pending
        // state.
        executeBindingsOn(this.collapseToolbarLayout);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is reported as handled and the value is ignored.
        return true;
    }
}
