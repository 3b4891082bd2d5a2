/*
 * Base for the pager binding. It exposes the page indicator and view pager, keeps the adapter and
 * AttendeeListViewModel variables, and reserves 2 listener slots that the subclass uses for its
 * boolean field and its model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public abstract class PagerBindingBase extends ViewDataBinding {
    protected androidx.viewpager.widget.PagerAdapter pagerAdapter;
    protected AttendeeListViewModel viewModel;
    public final CircularPageIndicator pageIndicator;
    public final CustomViewPager viewPager;

    protected PagerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CircularPageIndicator circularPageIndicator, CustomViewPager customViewPager) {
        super(bindingComponent, root, 2);
        this.pageIndicator = circularPageIndicator;
        this.viewPager = customViewPager;
    }

    /**
     * Inflates the my_tickets_list layout with no parent and without attaching it, using the
     * default binding component, and returns the result as this base type.
     */
    public static PagerBindingBase inflate(LayoutInflater inflater) {
        return (PagerBindingBase) DataBindingUtil.inflate(inflater, R.layout.my_tickets_list, null, false, DataBindingUtil.getDefaultComponent());
    }

}
