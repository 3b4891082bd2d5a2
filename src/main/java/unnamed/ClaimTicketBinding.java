/*
 * Base binding for the claim-ticket widget. It holds the widget's text views, card, container, ID
 * input field and input layout, plus the nested ticket binding and a bindable ClaimTicketViewModel
 * that subclasses set and read while binding. The constructor stores the views it is handed and
 * links the nested binding as a child. inflate builds the whole tree from the widget_claim_ticket
 * layout through DataBindingUtil.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

public abstract class ClaimTicketBinding extends ViewDataBinding {

  @NonNull
  public final ZTextView cantFindView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ZTextView claimHintView;

  @NonNull
  public final ZTextView claimTitleView;

  /**
   * Binding of the nested ticket layout; the constructor attaches it as a contained child, so the
   * parent binding drives its rebinding.
   */
  @NonNull
  public final MyTicketBinding myTicketBinding;

  @NonNull
  public final ZTextInputEditText enterIdField;

  @NonNull
  public final ZTextInputLayout enterIdLayout;

  @Bindable
  protected ClaimTicketViewModel viewModel;

  protected ClaimTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView cantFindView, CardView cardView, ConstraintLayout container, ZTextView claimHintView, ZTextView claimTitleView, MyTicketBinding myTicket, ZTextInputEditText enterIdField, ZTextInputLayout enterIdLayout) {
    // A fixed count of 3 observable slots is passed on, covering the local field ids 0 to 2 that
    // WidgetClaimTicketBinding handles in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.cantFindView = cantFindView;
    this.cardView = cardView;
    this.container = container;
    this.claimHintView = claimHintView;
    this.claimTitleView = claimTitleView;
    myTicketBinding = myTicket;
    // Must run after the field is assigned, because it reads this.myTicketBinding.
    setContainedBinding(this.myTicketBinding);
    this.enterIdField = enterIdField;
    this.enterIdLayout = enterIdLayout;
  }

  /**
   * Null until a view model is set through setVariable.
   */
  @Nullable
  public final ClaimTicketViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClaimTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ClaimTicketBinding>inflate(inflater, R.layout.widget_claim_ticket, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
