/*
 * Binding for a layout made of a floating action button, a list and a toolbar. It has no variables
 * and observes nothing, so its only work is applying theme colors to those views once, on the
 * first pass after invalidateAll.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerBinding extends FabRecyclerToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public FabRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Maps four slots (root, toolbar, list, button), with no include table and no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FabRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FloatingActionButton) objArr[3], (RecyclerView) objArr[2], (Toolbar) objArr[1]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the tags used to locate each view during mapping.
        this.mboundView0.setTag(null);
        this.fab.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, 1, stands for the one-time theme setup.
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

    /**
     * Reports any variable as handled but stores nothing, since executeBindings reads no
     * variables.
     */
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass reserves zero observable slots, so no change reaches here.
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
        // Only the first pass after invalidateAll applies colors; later passes with no flags set
        // do nothing.
        if ((j & 1) != 0) {
            ThemeColors.setViewBackgroundColor(this.fab, "primaryTextColor");
            // Tints the button with the primary color, passing 0.0f as the third argument.
            ThemeColors.setProgressTintColor(this.fab, "primaryColor", 0.0f);
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            ThemeColors.setViewBackgroundColor(this.toolbar, "primaryTextColor");
            toolbar = this.toolbar;
            context = getRoot().getContext();
            ThemeColors.setBackgroundColorPrimary(toolbar, context);
        }
    }
}
