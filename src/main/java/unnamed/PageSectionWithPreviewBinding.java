/*
 * Binds a section page that has a preview include, taking a section proto as its one variable. On
 * a full refresh it tints the app bar and the recycler's overscroll glow with the theme's primary
 * colour. Invalidation, pending checks, the lifecycle owner and execution are passed on to the
 * toolbar header, empty-state and search-field includes. In mDirtyFlags, bits 1, 2 and 4 track the
 * preview, app bar and empty-state includes and bit 16 marks a full refresh; executeBindings reads
 * only the full-refresh bit.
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
import com.zoho.eventz.proto.community.SectionProto;

public final class PageSectionWithPreviewBinding extends SectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-refresh bit; the three includes are invalidated as well, so they
            // rebind in the same pass.
            this.mDirtyFlags = 16;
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
        // Any include with pending work makes the whole binding pending.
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
        boolean handled = true;
        // Variable id 12 carries the section; any other id returns false.
        if (12 != variableId) {
            handled = false;
        } else {
            setSection((SectionProto.Section) variable);
        }
        return handled;
    }

    @Override
    public final void setSection(SectionProto.Section section) {
        this.mSection = section;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to each include, so lifecycle-aware data in all of them is observed
        // with one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the include order: 0 is the preview, 1 the app bar and 2 the empty state;
        // only whole-object changes, with field id 0, set a bit.
        switch (localFieldId) {
            case 0:
                return onPreviewChanged((SearchFieldBinding) object, fieldId);
            case 1:
                return onAppBarChanged((ToolbarHeaderBinding) object, fieldId);
            case 2:
                return onEmptyStateChanged((EmptyStateBinding) object, fieldId);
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

    private boolean onEmptyStateChanged(EmptyStateBinding emptyStateBinding, int fieldId) {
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
            // Flags are read and cleared together under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The theme colour is applied only on a full rebind
        if ((dirtyFlags & 16) != 0) {
            AppBarThemeKt.applyThemeColor(this.appBarLayout, "primaryColor");
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
        }
        // The includes run their own pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.pageAppBar);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.previewTag);
    }

    static {
        // Seven bound views: 0 is the coordinator layout, 1 the app bar, 2 the frame layout, 3 the
        // recycler view, and 4 to 6 the includes.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The frame layout at index 2 hosts empty_state_new and preview_tag at indexes 5 and 6;
        // the app bar at index 1 hosts page_app_bar at index 4.
        includedLayouts.setIncludes(2, new String[]{"empty_state_new", "preview_tag"}, new int[]{5, 6}, new int[]{2131558544, 2131558674});
        sIncludes.setIncludes(1, new String[]{"page_app_bar"}, new int[]{4}, new int[]{2131558646});
        sViewsWithIds = null;
    }

    public PageSectionWithPreviewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PageSectionWithPreviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 3, (AppBarLayout) boundViews[1], (ToolbarHeaderBinding) boundViews[4], (CoordinatorLayout) boundViews[0], (ItemDetailBinding) boundViews[5], (SearchFieldBinding) boundViews[6], (PageRecyclerView) boundViews[3]);
        // All bits are set first; invalidateAll then narrows them to bit 16 and schedules the
        // first bind.
        this.mDirtyFlags = -1;
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (FrameLayout) boundViews[2];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
