/*
 * Base binding for a scrolling page that also includes a search-field layout as previewTag,
 * alongside the app bar with toolbar header, the coordinator layout, the empty state and the paged
 * recycler view. It keeps references to the three included bindings so subclasses can pass
 * invalidation, the lifecycle owner and execution on to them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;

public abstract class PageRecyclerPreviewBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ItemDetailBinding emptyState;
    public final SearchFieldBinding previewTag;
    public final ToolbarHeaderBinding pageAppBar;
    public final PageRecyclerView recyclerView;

    protected PageRecyclerPreviewBinding(DataBindingComponent dataBindingComponent, View view, int i, AppBarLayout appBarLayout, ToolbarHeaderBinding toolbarHeaderBinding, CoordinatorLayout coordinatorLayout, ItemDetailBinding emptyStateBinding, SearchFieldBinding searchFieldBinding, PageRecyclerView pageRecyclerView) {
        // Three observed slots are reserved, one for each included binding.
        super(dataBindingComponent, view, 3);
        this.appBar = appBarLayout;
        this.pageAppBar = toolbarHeaderBinding;
        // Each include is registered as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyState = emptyStateBinding;
        setContainedBinding(this.emptyState);
        this.previewTag = searchFieldBinding;
        setContainedBinding(this.previewTag);
        this.recyclerView = pageRecyclerView;
    }

    public static PageRecyclerPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The data binding mapper chooses the concrete binding class that is returned, based on
        // the layout resource.
        return (PageRecyclerPreviewBinding) DataBindingUtil.inflate(layoutInflater, 2131558573, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
