/*
 * Concrete binding for the spaced title row: both child views are found by id, only the root
 * ConstraintLayout is tag-cleared, and because nothing is bound, executeBindings just resets the
 * dirty flag that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SpaceRowItemBinding extends SpaceRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // space_title and spacer map to slots 1 and 2; slot 0 is the root, giving the three views
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_title, 1);
        sViewsWithIds.put(R.id.spacer, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout
            mboundView0;

    public SpaceRowItemBinding(DataBindingComponent bindingComponent, View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private SpaceRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Space) bindings[2]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // The root is the only view with a binding tag, so it is the only one cleared.
        mboundView0.setTag(null);

        setRootTag(root);

        // Sets the flag so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object
            variable) {
        // Reports every id as set and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
