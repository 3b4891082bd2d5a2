/*
 * Base binding for the buy-tickets button widget, holding a bindable TicketButtonViewModel;
 * inflate builds it from the widget_buy_tickets layout through DataBindingUtil with the default
 * component.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

public abstract class TicketButtonBinding extends ViewDataBinding {

  @Bindable
  protected TicketButtonViewModel viewModel;


  protected TicketButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // Seven observable slots, one for each local field id 0 to 6 that WidgetBuyTicketsBinding
    // registers.
    super(_bindingComponent, _root, 7);
  }

  @NonNull
  public static TicketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<TicketButtonBinding>inflate(inflater, R.layout.widget_buy_tickets, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
