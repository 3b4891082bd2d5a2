/*
 * Base binding for a section page. It has the same coordinator layout, app bar, recycler list and
 * three included layouts as PageLayoutBinding, plus a section variable. Subclasses implement
 * setSection to take a SectionProto.Section. inflate returns the concrete binding for its layout,
 * cast to this type.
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
import com.zoho.eventz.proto.community.SectionProto;

public abstract class SectionBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ToolbarHeaderBinding pageAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ItemDetailBinding emptyState;
    public final SearchFieldBinding previewTag;
    public final PageRecyclerView recyclerView;
    /**
     * Holds the bound section. setSection is abstract, so the subclass decides how the value is
     * stored and bound.
     */
    protected SectionProto.Section mSection;
    protected SectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ToolbarHeaderBinding pageAppBar, CoordinatorLayout coordinatorLayout
        , ItemDetailBinding emptyState, SearchFieldBinding previewTag, PageRecyclerView recyclerView
        ) {
        // Three listener slots, one for each included binding registered below.
        super(_bindingComponent, _root, 3);
        this.appBarLayout = appBarLayout;
        this.pageAppBar = pageAppBar;
        // Registered as contained so the app bar include rebinds through this binding; emptyState
        // and previewTag are linked the same way.
        setContainedBinding(this.pageAppBar);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.previewTag = previewTag;
        setContainedBinding(this.previewTag);
        this.recyclerView = recyclerView;
    }
    public abstract void setSection(SectionProto.Section section);
    // The layout is attached to root when attachToRoot is set.
    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SectionBinding) DataBindingUtil.inflate(inflater, 2131558571, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
