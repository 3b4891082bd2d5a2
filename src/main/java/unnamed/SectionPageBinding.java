/*
 * Concrete binding for the section page: it maps the inflated views into the base class fields and
 * applies theme colors to the app bar, list and floating button. Change tracking uses bits in
 * dirtyFlags: 0x1, 0x2 and 0x4 belong to the three child bindings and 0x10 marks a full rebind.
 * executeBindings acts only on 0x10 and otherwise passes control to the children. The section
 * arrives through setVariable or setSection and is kept in the base class field.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.eventz.proto.community.SectionProto;

public final class SectionPageBinding extends FragmentSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots. empty_state_new and preview_tag are included inside slot 0 (the
        // root coordinator) and land in slots 5 and 6. page_app_bar, inside slot 1 (the app bar),
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"empty_state_new", "preview_tag"},
                new int[]{5, 6},
                new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        sIncludes.setIncludes(1,
                new String[]{"page_app_bar"},
                new int[]{4},
                new int[]{R.layout.page_app_bar});
        // Slot 7 is the one view found by its id instead of a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // Cache
    private long dirtyFlags = -1;

    public SectionPageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the eight slots, which the private constructor hands out to the base
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SectionPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,3
                , (AppBarLayout) bindings[1]
                , (ToolbarHeaderBinding) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (ItemDetailBinding) bindings[5]
                , (SearchFieldBinding) bindings[6]
                , (ZProgressBar) bindings[7]
                , (PageRecyclerView) bindings[2]
                , (FloatingActionButton) bindings[3]
        );
        // Clears the lookup tags left on the tagged views after mapping.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.recyclerView.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass applies the theme colors.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set; it is the single bit executeBindings tests.
            this.dirtyFlags = 16;
        }
        this.pageAppBar.invalidateAll();
        this.emptyState.invalidateAll();
        this.previewTag.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        // Variable id 12 is the only one accepted and is forwarded to setSection; any other id
        // returns false.
        if (12 == variableId) {
            setSection((SectionProto.Section) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSection(SectionProto.Section section) {
        this.section = section;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the three child bindings; each handler sets its own bit only on a
        // whole-object (BR._all) notification.
        switch (localFieldId) {
            case 0:
                return onChangePreviewTag((SearchFieldBinding) object, fieldId);
            case 1:
                return onChangePageAppBar((ToolbarHeaderBinding) object, fieldId);
            case 2:
                return onChangeEmptyState((ItemDetailBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true so the library schedules a rebind, though executeBindings only
     * tests 0x10.
     */
    private boolean onChangePreviewTag(SearchFieldBinding previewTag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangePageAppBar(ToolbarHeaderBinding pageAppBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeEmptyState(ItemDetailBinding emptyState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x10 is set only by invalidateAll, which the constructor calls, so the colors are
        // applied on the first pass and after each full invalidation. A child change alone sets,
        // say, 0x2; 0x2 & 0x10 is 0, so this block is skipped.
        if ((dirtyFlags & 0x10) != 0) {
            ThemeColors.setViewBackgroundColor(this.appBar, "primaryColor");
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            // The button background uses primaryTextColor, and setProgressTintColor then applies
            // primaryColor to the same button.
            ThemeColors.setViewBackgroundColor(this.fab, "primaryTextColor");
            ThemeColors.setProgressTintColor(this.fab, "primaryColor", 0.0f);
        }
        // The child bindings run their pending updates on every pass, whichever bits were set.
        executeBindingsOn(this.pageAppBar);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.previewTag);
    }

}
