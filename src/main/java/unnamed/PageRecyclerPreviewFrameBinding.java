/*
 * Concrete binding for the preview page layout. It has no variables, and its only own work is
 * tinting the app bar background and the recycler's overscroll glow with the theme's primary
 * colour. Invalidation, pending-binding checks, the lifecycle owner and execution are all passed
 * on to the three included bindings. In mDirtyFlags, bits 1, 2 and 4 track the preview, app bar
 * and empty-state includes, and bit 8 marks a full refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;

public final class PageRecyclerPreviewFrameBinding extends PageRecyclerPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit executeBindings tests; the includes are invalidated too, so
            // they fully rebind in the same pass.
            this.mDirtyFlags = 8;
        }
        this.pageAppBar.invalidateAll();
        this.emptyState.invalidateAll();
        this.previewTag.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, because executeBindings runs the includes as part of
        // this binding.
        if (this.pageAppBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.previewTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe lifecycle-aware data with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the preview, app bar and empty-state includes; a whole-object change to
        // any of them sets its bit, although executeBindings itself reacts only to bit 8.
        switch (localFieldId) {
            case 0:
                return onPreviewChanged((SearchFieldBinding) object, fieldId);
            case 1:
                return onAppBarChanged((ToolbarHeaderBinding) object, fieldId);
            case 2:
                return onEmptyStateChanged((ItemDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPreviewChanged(SearchFieldBinding searchFieldBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAppBarChanged(ToolbarHeaderBinding toolbarHeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onEmptyStateChanged(ItemDetailBinding emptyStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The theme colour is applied only on a full rebind
        if ((dirtyFlags & 8) != 0) {
            ThemeColors.setViewBackgroundColor(this.appBar, "primaryColor");
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
        }
        // Each include then applies its own pending bindings, tracked by its own dirty state.
        ViewDataBinding.executeBindingsOn(this.pageAppBar);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.previewTag);
    }

    static {
        // Seven bound views: 0 is the coordinator layout, 1 the app bar, 2 the frame layout, 3 the
        // recycler view, and 4 to 6 the included bindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The app bar at index 1 hosts page_app_bar at index 4; the frame layout at index 2 hosts
        // empty_state_new and preview_tag at indexes 5 and 6.
        includedLayouts.setIncludes(1, new String[]{"page_app_bar"}, new int[]{4}, new int[]{2131558646});
        sIncludes.setIncludes(2, new String[]{"empty_state_new", "preview_tag"}, new int[]{5, 6}, new int[]{2131558544, 2131558674});
        sViewsWithIds = null;
    }

    public PageRecyclerPreviewFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PageRecyclerPreviewFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 3, (AppBarLayout) boundViews[1], (ToolbarHeaderBinding) boundViews[4], (CoordinatorLayout) boundViews[0], (ItemDetailBinding) boundViews[5], (SearchFieldBinding) boundViews[6], (PageRecyclerView) boundViews[3]);
        // All bits are set first; invalidateAll then narrows them to bit 8 and schedules the first
        // bind.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (FrameLayout) boundViews[2];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
