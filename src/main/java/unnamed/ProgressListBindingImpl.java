/*
 * Implements the list screen binding, with no variables of its own. It observes its two included
 * bindings as local fields 0 and 1, and forwards invalidation, pending-work checks and the
 * lifecycle owner to them. In executeBindings it applies theme colours to the list and toolbar
 * only on a full invalidation, then runs both children's bindings on every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.zoho.showtime.viewer_aar.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressListBindingImpl extends ProgressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; the view at slot 2 includes empty_state_new into slot 4 and
        // preview_tag into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            2, new String[] {"empty_state_new", "preview_tag"},
            new int[] {4, 5},
            new int[] {R.layout.empty_state_new, R.layout.preview_tag});
        sViewsWithIds = new SparseIntArray();
        // The progress bar has an ID but no expressions, so it is looked up into slot 6.
        sViewsWithIds.put(R.id.progressBar, 6);
    }


    @Nullable
    private final LinearLayout contentLayout;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * All bits are set at creation; the constructor's invalidateAll then narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public ProgressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ItemDetailBinding) bindings[4]
            , (SearchFieldBinding) bindings[5]
            , (com.zoho.backstage.view.ZProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // frameLayout is the slot 2 view that holds both included layouts.
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the theme bit, and invalidates both children so that they also rebind
     * fully.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        emptyStateBinding.invalidateAll();
        previewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has unbound changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (previewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on, so both children use the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        previewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is the preview binding and 1 is the empty-state binding; each handler sets its
     * bit only for BR._all.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewBinding((SearchFieldBinding) object, fieldId);
            case 1 :
                return onChangeEmptyStateBinding((ItemDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewBinding(SearchFieldBinding PreviewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(ItemDetailBinding EmptyStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reapplies these colours; for example, dirtyFlags 0x2 from an
        // empty-state change masked with 0x4 gives 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(this.toolbar, this.getRoot().getContext());
        }
        // Children are bound on every pass, whatever bits this binding had set.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(previewBinding);
    }
    /* flag mapping
        flag 0 (0x1L): previewBinding
        flag 1 (0x2L): emptyStateBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
