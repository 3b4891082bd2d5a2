/*
 * A concrete FrameBinding for a layout with nothing to bind. The constructor maps the single root
 * view, clears its tag and schedules a pass, and executeBindings only resets the dirty flag. No
 * variables are stored and no observables are watched, so after the first pass hasPendingBindings
 * stays false until invalidateAll is called again.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class FrameBindingImpl extends FrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds -1 until the constructor calls invalidateAll, then 1 until the next pass sets it to 0.
     */
    private long mDirtyFlags;

    public FrameBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled even though nothing is stored.
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
