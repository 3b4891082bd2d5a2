/*
 * Abstract binding for a layout pairing a custom tab layout with a view pager, holding a
 * SponsorCategoryViewModel that getViewModel returns. No setter is declared here. The superclass
 * receives a fixed count of 2 observable slots.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.CustomViewPager;

public abstract class TabLayoutPagerBinding extends ViewDataBinding {

    public final CustomTablayout tabLayout;

    public final CustomViewPager viewPager;

    protected SponsorCategoryViewModel mViewModel;

    protected TabLayoutPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTablayout tabLayout, CustomViewPager viewPager) {
        super(_bindingComponent, _root, 2);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns null until mViewModel has been assigned.
     */
    public final SponsorCategoryViewModel getViewModel() {
        return mViewModel;
    }

    // Always inflated detached from the parent
    public static TabLayoutPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TabLayoutPagerBinding) DataBindingUtil.inflate(inflater, 2131558794, root, false, DataBindingUtil.getDefaultComponent());
    }

}
