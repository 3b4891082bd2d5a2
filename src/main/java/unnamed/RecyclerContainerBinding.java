/*
 * Concrete binding for a layout holding a single recycler view inside a relative layout. It takes
 * no variables and observes nothing. Its only dirty bit is set by invalidateAll, which runs at
 * construction and on any later call. The only effect of executeBindings is a scrollToTop call on
 * the recycler view whenever that bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZRecyclerView;

public final class RecyclerContainerBinding extends WidgetFeaturedSponsorsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout container;
    /**
     * Only bit 0x1 is used, meaning a full rebind.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings collects 2 views: 0 the container and 1 the recycler view.
     */
    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));}

    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZRecyclerView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags !=0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while storing none of them and requesting no rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewExtensionsKt.scrollToTop(this.recyclerView, 0b100);
        }
    }

    /**
     * No observable is registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
