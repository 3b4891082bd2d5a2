/*
 * Concrete binding for the web view layout. The constructor resolves the web view, its progress
 * bar and the frame container, and the first executeBindings hands the progress bar to the web
 * view as its loader. No variables are bound, so the only dirty bit is the 0x1 set by
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.customSection.embed.IFrameWebView;

public final class WebViewBinding extends WebViewBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout container;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar at index 2 is found by id; the web view and the container carry binding
        // tags, which the constructor clears.
        sViewsWithIds.put(2131362384, 2);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IFrameWebView) bindings[1]
                , (ProgressBar) bindings[2]
        );
        this.webView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // setLoader runs only when bit 0x1 is set, that is after invalidateAll, and not on
            // every rebind; the superclass constructor has already assigned progressBar by then.
            this.webView.setLoader(progressBar);
        }
    }

}
