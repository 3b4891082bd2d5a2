/*
 * Declares a page screen's app bar, coordinator root, page recycler view and two included layouts,
 * which are exposed as contained bindings. The concrete subclass supplies each reference from the
 * inflated tree. inflate creates the binding through DataBindingUtil with the default component.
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

public abstract class PageScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ToolbarHeaderBinding collapseToolbarLayout;

    public final CoordinatorLayout coordinator;

    public final PageRecyclerView recyclerView;

    public final ItemDetailBinding emptyState;

    /**
     * The i argument is not used. The observed-field count is fixed below.
     */
    protected PageScreenBinding(DataBindingComponent dataBindingComponent, View view, int i, AppBarLayout appBarLayout, ToolbarHeaderBinding toolbarHeaderBinding, CoordinatorLayout coordinatorLayout, ItemDetailBinding itemDetailBinding, PageRecyclerView pageRecyclerView) {
        // 2 observed fields: the included collapseToolbarLayout and emptyState bindings, watched by the
        // subclass as local fields 0 and 1.
        super(dataBindingComponent, view, 2);
        this.appBar = appBarLayout;
        this.collapseToolbarLayout = toolbarHeaderBinding;
        // Marking the included binding as contained makes its rebind requests pass through this
        // binding.
        setContainedBinding(this.collapseToolbarLayout);
        this.coordinator = coordinatorLayout;
        this.emptyState = itemDetailBinding;
        setContainedBinding(this.emptyState);
        this.recyclerView = pageRecyclerView;
    }

    /**
     * Returns the PageScreenBinding subclass that DataBindingUtil produces for this layout.
     */
    public static PageScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is attached to the given parent when attachToParent is true.
        return DataBindingUtil.inflate(layoutInflater, 2131558565, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
