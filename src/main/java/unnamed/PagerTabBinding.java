/*
 * Abstract binding for a layout with a view pager and a circular page indicator, driven by a
 * HotelListState model. The model setter is abstract so the concrete subclass can flag the change
 * and request a rebind, while getViewModel only returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public abstract class PagerTabBinding extends ViewDataBinding {

    public final CustomViewPager viewPager;

    public final CircularPageIndicator indicator;

    protected HotelListState mViewModel;

    protected PagerTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomViewPager viewPager, CircularPageIndicator indicator) {
        // Zero local fields: no observable is watched, so the views update only through the
        // setter.
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    public abstract void setViewModel(HotelListState ViewModel);

    public final HotelListState getViewModel() {
        return mViewModel;
    }

    // Always inflated detached from the parent
    public static PagerTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PagerTabBinding) DataBindingUtil.inflate(inflater, 2131558793, root, false, DataBindingUtil.getDefaultComponent());
    }

}
