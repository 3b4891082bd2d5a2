/*
 * Base binding for a page in a coordinator layout with an app bar, a recycler list and three
 * included layouts: a page app bar, an empty state and a preview tag. It holds those references
 * for subclasses such as PagePreviewBinding, which does the binding work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;

public abstract class PageLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ToolbarHeaderBinding pageAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ItemDetailBinding emptyState;
    public final SearchFieldBinding previewTag;
    public final PageRecyclerView recyclerView;
    protected PageLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ToolbarHeaderBinding pageAppBar, CoordinatorLayout coordinatorLayout
        , ItemDetailBinding emptyState, SearchFieldBinding previewTag, PageRecyclerView recyclerView
        ) {
        // Three listener slots, one per included binding. PagePreviewBinding maps 0 to previewTag,
        // 1 to pageAppBar and 2 to emptyState.
        super(_bindingComponent, _root, 3);
        this.appBarLayout = appBarLayout;
        this.pageAppBar = pageAppBar;
        // Each included binding is registered as contained, so its rebinds run through this one.
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.previewTag = previewTag;
        setContainedBinding(this.previewTag);
        this.recyclerView = recyclerView;
    }
    // The layout is always inflated without attaching it to root.
    public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PageLayoutBinding) DataBindingUtil.inflate(inflater, 2131558570, root, false, DataBindingUtil.getDefaultComponent());
    }
}
