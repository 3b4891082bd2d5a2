/*
 * Concrete binding for the navigation drawer that applies theme colours on each invalidation and
 * binds no data. NavigationDrawerBindingBase holds recyclerView and imageView, filled from mapped
 * slots 1 and 2, while slot 0 is the root NavigationView kept here. invalidateAll sets bit 0x1.
 * executeBindings swaps it out and, when it is set, colours the list's overscroll glow, the drawer
 * background and the footer image section.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.zoho.backstage.view.ZRecyclerView;

public final class NavigationViewBindingImpl extends NavigationDrawerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final NavigationView mboundView0;
    private long mDirtyFlags = -1L;

    public NavigationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root drawer, the list and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavigationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZRecyclerView) bindings[1], (ImageView) bindings[2]);
        recyclerView.setTag(null);
        mboundView0 = (NavigationView) bindings[0];
        mboundView0.setTag(null);
        imageView.setTag(null);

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value; nothing in this layout depends on a variable.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the colours are reapplied on creation and each
        // later invalidateAll, not on data changes.
        if ((dirtyFlags & 0x1L) != 0) {
            EdgeGlowColorKt.applyOverScrollColor(recyclerView,"primaryColor");//No I18N
            ThemeColors.setViewBackgroundColor(mboundView0,"secondaryColor");//No I18N
            ThemeColors.setSectionBackground(imageView,null,"home","footer",null, ImageScaleType.NONE,null,true);//No I18N
        }
    }
}
