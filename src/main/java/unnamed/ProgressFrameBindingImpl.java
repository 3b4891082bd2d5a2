/*
 * A concrete ProgressFrameBinding with no bindings to apply. The constructor maps two views,
 * clears the root frame's tag and schedules one pass that only resets the dirty flag. setVariable
 * accepts any id and onFieldChange never reports a change, so only invalidateAll marks the binding
 * dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZProgressBar;

public final class ProgressFrameBindingImpl extends ProgressFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The progress bar is found by id and stored at index 1. The root frame is index 0,
        // matching the count of 2 passed to mapBindings.
        sparseIntArray.put(R.id.progress_bar, 1);
    }

    public ProgressFrameBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgressFrameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ZProgressBar) objArr[1], (FrameLayout) objArr[0]);
        this.mDirtyFlags = -1;
        // Only the root's tag is cleared, because the progress bar was located by id rather than
        // by tag.
        this.contentFrame.setTag(null);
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
        // Every variable id is reported as handled, though nothing is kept.
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
