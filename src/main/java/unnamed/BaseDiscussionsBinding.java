/*
 * Declares the view fields for the discussions screen layout, which a concrete subclass fills in
 * from the inflated view tree and keeps in step with a ChannelsView model. The three included
 * layouts (page app bar, empty state and preview tag) are held as child bindings rather than plain
 * views. inflate is the entry point: DataBindingUtil creates the binding registered for
 * R.layout.fragment_discussions, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZProgressBar;

public abstract class BaseDiscussionsBinding extends ViewDataBinding {

    // Variables
    protected ChannelsView viewModel;

    public final AppBarLayout appBar;
    public final ToolbarHeaderBinding pageAppBar;
    public final CoordinatorLayout coordinator;
    public final ItemDetailBinding emptyState;
    public final SearchFieldBinding previewTag;

    public final ZProgressBar progressBar;

    public final SwipeRefreshLayout swipeRefresh;
    public final CustomTablayout tabLayout;
    public final RtlViewPager viewPager;

    /**
     * The super call reserves 8 observed slots, matching cases 0 to 7 that the subclass handles in
     * onFieldChange.
     */
    protected BaseDiscussionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ToolbarHeaderBinding pageAppBar, CoordinatorLayout coordinator, ItemDetailBinding emptyState, SearchFieldBinding previewTag, ZProgressBar progressBar, SwipeRefreshLayout swipeRefresh, CustomTablayout tabLayout, RtlViewPager viewPager) {
        super(bindingComponent, root, 8);
        this.appBar = appBar;
        this.pageAppBar = pageAppBar;
        // Linking each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.pageAppBar);
        this.coordinator = coordinator;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.previewTag = previewTag;
        setContainedBinding(this.previewTag);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final ChannelsView getViewModel() {
        return viewModel;
    }

    public static BaseDiscussionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        // Always inflated detached from the parent; the attach flag is not used
        return (BaseDiscussionsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_discussions, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

}
