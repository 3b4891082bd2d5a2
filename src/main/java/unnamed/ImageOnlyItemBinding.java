/*
 * Concrete binding for the single-image layout: the ImageView is both the root and slot 0 of the
 * mapped views, and no variable or observable feeds it. The dirty flag only makes
 * hasPendingBindings report true until the first executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageOnlyItemBinding extends ImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ImageOnlyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private ImageOnlyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        // The binding tag only served mapBindings, so it is cleared once the view is held.
        image.setTag(null);

        setRootTag(root);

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
        // Returns true for every id and discards the value; the layout has nothing to bind it to.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
