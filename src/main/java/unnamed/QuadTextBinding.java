/*
 * Abstract binding for the buy-ticket success dialog layout, exposing four text views and a
 * protected OrderSuccessDialog view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class QuadTextBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView firstText;

  @NonNull
  public final ZTextView secondText;

  @NonNull
  public final ZTextView thirdText;

  @NonNull
  public final ZTextView fourthText;

  protected OrderSuccessDialog mViewModel;

  protected QuadTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZTextView firstText, ZTextView secondText, ZTextView thirdText, ZTextView fourthText) {
    // Reserves one local observable slot for its implementation.
    super(_bindingComponent, _root, 1);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static QuadTextBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // unattached. The default binding component is used.
    return (QuadTextBinding) DataBindingUtil.inflate(inflater, R.layout.buy_ticket_success_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
