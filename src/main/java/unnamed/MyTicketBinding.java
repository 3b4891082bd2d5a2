/*
 * Base binding for the nested ticket layout, holding a title view, a circular page indicator and a
 * view pager, with bindable view model and pager adapter fields. The parent claim-ticket binding
 * passes its view model in through setViewModel whenever its view model changes or it is fully
 * invalidated.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextView;

public abstract class MyTicketBinding extends ViewDataBinding {

  @NonNull
  public final ZTextView titleView;

  @NonNull
  public final CircularPageIndicator pageIndicator;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected ClaimTicketViewModel viewModel;

  @Bindable
  protected androidx.viewpager.widget.PagerAdapter pagerAdapter;

  protected MyTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView titleView, CircularPageIndicator pageIndicator, CustomViewPager viewPager) {
    // Reserves 3 observable slots in the base class.
    super(_bindingComponent, _root, 3);
    this.titleView = titleView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }
  public abstract void setViewModel(@Nullable ClaimTicketViewModel viewModel);
}
