/*
 * Concrete binding for the drawer page layout, with no variables and no bound values of its own.
 * It maps seven view slots: two included layouts, two views found by id, and the drawer, content
 * frame and root, which are found by binding tag. A change in either included binding sets a dirty
 * bit; executeBindings clears the flags and runs both included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zoho.backstage.view.PageFragmentContainer;

public final class NavigationDrawerBinding extends DrawerPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the layout included under slot 1 fills slot 4 and the one under slot 2
        // fills slot 3; the constructor casts these to SearchFieldBinding and
        // NavigationDrawerBindingBase.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"preview_tag"}, new int[]{4}, new int[]{2131558674});
        sIncludes.setIncludes(2, new String[]{"navigation_view"}, new int[]{3}, new int[]{2131558618});
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids instead of binding tags and go into slots 5 and 6, the page
        // container and the progress bar.
        sViewsWithIds.put(2131362204, 5);
        sViewsWithIds.put(2131361936, 6);
    }

    /**
     * 0x1 previewTagBinding changed, 0x2 navigationBinding changed, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mRootLayout;

    public NavigationDrawerBinding(DataBindingComponent c, View v0) {
        this(c, v0, mapBindings(c, v0, 7, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBinding(
        DataBindingComponent c,
        View v0,
        Object[] objects
    ) {
        super(
            c,
            v0,
            2,
            (ProgressBar) objects[6],
            (DrawerLayout) objects[2],
            (PageFragmentContainer) objects[5],
            (FrameLayout) objects[1],
            (NavigationDrawerBindingBase) objects[3],
            (SearchFieldBinding) objects[4]
        );
        // Clears the binding tags mapBindings used, then invalidates everything so the first pass
        // runs on both included bindings.
        this.drawerLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.mRootLayout = (FrameLayout) objects[0];
        this.mRootLayout.setTag(null);
        setRootTag(v0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are marked dirty as well, since they hold all of this layout's
        // bound content.
        navigationBinding.invalidateAll();
        previewTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a local bit is set, or if either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        if (previewTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBinding.setLifecycleOwner(lifecycleOwner);
        previewTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the preview tag and slot 1 is the navigation binding; true asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewTagBinding((SearchFieldBinding) object, fieldId);
            case 1 :
                return onChangeNavigationBinding((NavigationDrawerBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreviewTagBinding(SearchFieldBinding PreviewTagBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBinding(NavigationDrawerBindingBase NavigationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views of its own to update, so the flags are only cleared; the included
            // bindings do the actual work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationBinding);
        executeBindingsOn(previewTagBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables; every id is reported as accepted and nothing is stored.
        return true;
    }
}
