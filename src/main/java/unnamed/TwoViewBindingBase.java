/*
 * Holds the name and amount views of a sponsorship tab header and its HeaderState, which a
 * concrete subclass fills.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of sponsor_category_tab_header (one sponsorship-type tab): the type name and amount
 * views and the tab's HeaderState; SponsorCategoryTabHeaderBinding does the binding work.
 */
public abstract class TwoViewBindingBase extends ViewDataBinding {
  @NonNull
  public final ZTextView amountTextView;

  @NonNull
  public final ZTextView nameTextView;

  @Nullable
  protected HeaderState viewModel;

  protected TwoViewBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView amountTextView, ZTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.nameTextView = nameTextView;
  }

  @Nullable
  public HeaderState getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable HeaderState viewModel) {
    // Goes through setVariable with id 11, so the field only changes if the subclass's setVariable
    // handles that id.
    setVariable(11, viewModel);
  }

  @NonNull
  public static TwoViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the concrete binding registered for this layout and returns it as
    // this type.
    return DataBindingUtil.inflate(inflater, R.layout.sponsor_category_tab_header, root, attachToRoot);
  }
}
