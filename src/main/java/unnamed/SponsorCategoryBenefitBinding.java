package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One row of a sponsorship type's benefit list (sponsor_category_benefit): the perk's benefit text,
 * a check icon for a check-box benefit and the link's message for a text-box benefit, bound to a
 * SponsorPerkFragment (the type and perk pair).
 */
public abstract class SponsorCategoryBenefitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitRow;
  @NonNull
  public final ImageView benefitCheck;
  @NonNull
  public final TextView benefitText;
  @NonNull
  public final TextView benefitMessage;

  @Nullable
  protected SponsorPerkFragment mViewModel;

  protected SponsorCategoryBenefitBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout benefitRow, ImageView benefitCheck, TextView benefitText,
      TextView benefitMessage) {
    super(bindingComponent, root, localFieldCount);
    this.benefitRow = benefitRow;
    this.benefitCheck = benefitCheck;
    this.benefitText = benefitText;
    this.benefitMessage = benefitMessage;
  }

  public abstract void setViewModel(@Nullable SponsorPerkFragment viewModel);

  @Nullable
  public SponsorPerkFragment getViewModel() {
    return mViewModel;
  }
}
