/*
 * Base binding for a page with an app bar, a toolbar, a title, a recycler list and an included
 * empty-state layout. It only holds the views and the included binding, leaving the binding work
 * to subclasses such as PageTitleBinding. inflate returns the concrete subclass for its layout,
 * cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;

public abstract class PageBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ItemDetailBinding emptyState;
    public final ZRecyclerView recyclerView;
    public final ZTextView title;
    public final Toolbar toolbar;
    protected PageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ItemDetailBinding emptyState, ZRecyclerView recyclerView
        , ZTextView title, Toolbar toolbar) {
        // Reserves one listener slot, which PageTitleBinding uses as slot 0 for emptyState.
        super(_bindingComponent, _root, 1);
        this.appBarLayout = appBarLayout;
        this.emptyState = emptyState;
        // Links the included empty-state binding to this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.emptyState);
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
    // The layout is attached to root only when attachToRoot is true.
    public static PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PageBinding) DataBindingUtil.inflate(inflater, 2131558569, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
