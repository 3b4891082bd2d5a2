/*
 * Base binding for a scrolling page layout. It has an app bar with an included toolbar header, a
 * coordinator layout, an included empty-state view, a progress bar and a paged recycler view. A
 * concrete subclass fills these fields from its mapped views and runs the bindings.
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
import com.zoho.backstage.view.ZProgressBar;

public abstract class PageRecyclerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ItemDetailBinding emptyState;
    public final ZProgressBar progressBar;
    public final ToolbarHeaderBinding pageAppBar;
    public final PageRecyclerView recyclerView;

    protected PageRecyclerBinding(DataBindingComponent dataBindingComponent, View view, int i, AppBarLayout appBarLayout, ToolbarHeaderBinding toolbarHeaderBinding, CoordinatorLayout coordinatorLayout, ItemDetailBinding emptyStateBinding, ZProgressBar zProgressBar, PageRecyclerView pageRecyclerView) {
        // Two observed slots are reserved, one for each included binding.
        super(dataBindingComponent, view, 2);
        this.appBar = appBarLayout;
        this.pageAppBar = toolbarHeaderBinding;
        // Registering each included binding as contained routes its rebind requests through this
        // parent binding.
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyState = emptyStateBinding;
        setContainedBinding(this.emptyState);
        this.progressBar = zProgressBar;
        this.recyclerView = pageRecyclerView;
    }

    public static PageRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is passed on, so the root is added to viewGroup when it is true.
        return (PageRecyclerBinding) DataBindingUtil.inflate(layoutInflater, 2131558572, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
