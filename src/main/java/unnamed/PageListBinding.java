/*
 * Declares the views of a page screen: a coordinator layout holding an app bar, a page recycler
 * view and two included layouts, which are exposed as contained bindings. The subclass fills these
 * fields from the inflated tree. inflate creates an instance through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;

public abstract class PageListBinding extends ViewDataBinding {
    public final CoordinatorLayout agendaCoordinatorLayout;

    public final PageRecyclerView recyclerView;

    public final AppBarLayout appBar;

    public final ToolbarHeaderBinding collapseToolbarLayout;

    public final ItemDetailBinding emptyState;

    protected PageListBinding(DataBindingComponent dataBindingComponent, View view, int i, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ToolbarHeaderBinding toolbarHeaderBinding, ItemDetailBinding itemDetailBinding, PageRecyclerView pageRecyclerView) {
        // Passes 2 observed fields, one for each contained binding, and ignores i.
        super(dataBindingComponent, view, 2);
        this.appBar = appBarLayout;
        this.agendaCoordinatorLayout = coordinatorLayout;
        this.collapseToolbarLayout = toolbarHeaderBinding;
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.collapseToolbarLayout);
        this.emptyState = itemDetailBinding;
        setContainedBinding(this.emptyState);
        this.recyclerView = pageRecyclerView;
    }

    public static PageListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is never attached to the given parent.
        return DataBindingUtil.inflate(layoutInflater, 2131558563, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

}
