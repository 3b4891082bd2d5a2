/*
 * Binds a layout whose root LinearLayout holds a toolbar, a frame, a recycler view, a share button
 * and a pager, and whose only binding work is applying theme colors. There are no variables or
 * observed fields, so the single dirty bit is set only by invalidateAll, which the constructor
 * calls. executeBindings then paints backgrounds, the share button tint, the overscroll glow and
 * the toolbar colors on each such pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabBinding extends ViewPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView2;
    private final LinearLayout mboundView0;
    private final FloatingActionButton share;

    public FabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots; array indices 3, 1 and 5 become the parent's recycler view, toolbar
        // and pager, while the root, frame and share button stay private here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (Toolbar) bindings[1], (RtlViewPager) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.share = (FloatingActionButton) bindings[4];
        this.share.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag, so each pass after invalidateAll reapplies every color.
        if ((j & 1) != 0) {
            ThemeColors.setViewBackgroundColor(this.mboundView2, "secondaryColor");
            ThemeColors.setViewBackgroundColor((View) this.share, "primaryColor");
            ThemeColors.setImageTintColor(this.share, "primaryTextColor");
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set while storing nothing and requesting no rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever schedules a rebind.
        return false;
    }

    static {
        // The view with this id goes to slot 5 of the bindings array, which becomes viewPager.
        sViewsWithIds.put(2131363044, 5);
    }
}
