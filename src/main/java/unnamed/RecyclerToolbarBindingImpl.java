/*
 * A concrete RecyclerToolbarBinding whose root is a LinearLayout; its only binding work is tinting
 * the toolbar's navigation icon with a color resource. The constructor maps four views and calls
 * invalidateAll, which sets bit 1, and executeBindings applies the tint when that bit is set.
 * setVariable and onFieldChange never set bits, so the tint is reapplied only after another
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // These two ids locate the recycler (index 2) and the title (index 3). The toolbar, found
        // by tag, is index 1 and the root is index 0, which gives the count of 4 below.
        sViewsWithIds.put(2131362669, 2);
        sViewsWithIds.put(2131363030, 3);
    }

    public RecyclerToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[2], (Toolbar) objArr[1], (TextView) objArr[3]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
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
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // The color is resolved against the toolbar from a fixed resource id on each pass that
            // has bit 1 set.
            ThemeColors.setNavigationIconColor(this.toolbar, getColorFromResource(this.toolbar, 2131099912));
        }
    }
}
