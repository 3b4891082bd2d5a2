/*
 * Abstract binding for a layout pairing a view pager with a circular page indicator. It holds the
 * FeaturedSessionsBundle from which the pager is filled, and leaves setPagerAdapter abstract so
 * the concrete subclass can mark the binding dirty when the bundle is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    public final CircularPageIndicator indicator;

    public final CustomViewPager viewPager;

    protected FeaturedSessionsBundle mPagerAdapter;

    /**
     * Holds a PagerAdapter whatever its name suggests, and is set through variable id 6.
     */
    protected PagerAdapter mViewModel;

    protected PagerIndicatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircularPageIndicator indicator, CustomViewPager viewPager) {
        // Passes 0 local fields, so no observable is tracked and rebinding follows only explicit
        // setter calls.
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setPagerAdapter(FeaturedSessionsBundle PagerAdapter);

    /**
     * Returns null until setPagerAdapter has run.
     */
    public final FeaturedSessionsBundle getPagerAdapter() {
        return mPagerAdapter;
    }

    // Always inflated detached from the parent
    public static PagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PagerIndicatorBinding) DataBindingUtil.inflate(inflater, 2131558790, root, false, DataBindingUtil.getDefaultComponent());
    }

}
