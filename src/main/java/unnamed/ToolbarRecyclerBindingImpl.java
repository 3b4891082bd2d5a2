/*
 * Binding for a layout with a toolbar and a ZRecyclerView. It has no variables or observed fields;
 * the first pass after invalidateAll applies the background, primary and text colors to the
 * toolbar, and later passes do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZRecyclerView;

public final class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view found by this resource id to slot 2, which the constructor casts to
     * ZRecyclerView; the other views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(2131362669, 2);
    }

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root layout, the toolbar and the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ZRecyclerView) objArr[2], (Toolbar) objArr[1]);
        // Overwritten with 1 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it, since executeBindings uses none.
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable slots exist, so no field change is ever reported.
        return false;
    }

    public final void executeBindings() {
        long j;
        Toolbar toolbar;
        Context context;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the toolbar is themed once per invalidation.
        if ((j & 1) != 0) {
            ThemeColors.setViewBackgroundColor(this.toolbar, "primaryTextColor");
            toolbar = this.toolbar;
            context = getRoot().getContext();
            ThemeColors.setBackgroundColorPrimary(toolbar, context);
            // Applies the primary text color to the toolbar, passing 0.0f as the last argument.
            ThemeColors.setTextOrToolbarColor(this.toolbar, "primaryTextColor", 0.0f);
        }
    }
}
