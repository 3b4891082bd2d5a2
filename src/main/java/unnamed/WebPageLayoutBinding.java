/*
 * Concrete binding for the web page layout. mapBindings fills a four-slot array: slot 0 is the
 * LinearLayout root, slot 1 the tagged toolbar, and slots 2 and 3 come from the ID table. The
 * constructor passes these to the base, clears the binding tags and queues one bind. The only bind
 * colors the toolbar, because no variable or observed field can set a dirty bit after that.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class WebPageLayoutBinding extends WebPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    static {
        // Assigns the view IDs to slots 2 and 3, which the constructor casts to WebView and
        // ProgressBar.
        sViewsWithIds.put(2131363049, 2);
        sViewsWithIds.put(2131362639, 3);
    }

    public WebPageLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WebPageLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered for the base signature: progress bar from slot 3, toolbar from slot
        // 1, web view from slot 2.
        super(bindingComponent, view, 0, (ProgressBar) objArr[3], (Toolbar) objArr[1], (WebView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) objArr[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so this coloring runs after construction or an
        // explicit invalidation.
        if ((j & 1) != 0) {
            ThemeColors.setGravity(this.toolbar, getColorFromResource(this.toolbar, 2131099912));
        }
    }
}
