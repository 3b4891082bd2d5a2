/*
 * Binds a SponsorPerkFragment to one benefit row: benefit and message text, the check icon's and
 * message's visibility from the model's two flags, and a colour from its observable colorValue
 * that tints the icon and colours the message. setViewModel and observed colour changes only set
 * dirty bits and request a rebind. executeBindings then takes and clears the bits under the lock
 * and reapplies only the parts they cover. The colour is watched through local field slot 0, which
 * executeBindings re-points at each new model.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 viewModel.colorValue changed, 0x2 viewModel replaced, 0x4 full invalidation.
 * Slot 0 observes the view model's colorValue, which tints the check icon and colours the message.
 */
public final class SponsorCategoryBenefitBindingImpl extends SponsorCategoryBenefitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits start set so hasPendingBindings is true at once; the constructor's invalidateAll then
   * narrows them to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SponsorCategoryBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four bound views: 0 the row, 1 check icon, 2 benefit text, 3 message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SponsorCategoryBenefitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed slots: only colorValue, registered as slot 0 in
    // executeBindings.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.benefitRow.setTag(null);
    this.benefitCheck.setTag(null);
    this.benefitText.setTag(null);
    this.benefitMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, because 0x4 alone reruns every part: 0x4 & 0x6 and 0x4 & 0x7
      // are both nonzero.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (11 == variableId) {
      setViewModel((SponsorPerkFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SponsorPerkFragment ViewModel) {
    // The field is stored before the bit is set, so the rebind reads the new model.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelColorValue((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelColorValue(ObservableInt ViewModelColorValue, int fieldId) {
    // Only fieldId 0 marks the colour dirty; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits together means a change that arrives during binding sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SponsorPerkFragment viewModel = mViewModel;
    ObservableInt viewModelColorValue = null;
    int viewModelColorValueGet = 0;
    String viewModelBenefit = null;
    String viewModelMessage = null;
    // With a null model both views stay GONE and both texts are set to null.
    int checkVisibility = View.GONE;
    int messageVisibility = View.GONE;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelColorValue = viewModel.getColorValue();
      }
      // Re-points slot 0 at the current model's colorValue, so onFieldChange follows the right
      // object after a model swap.
      updateRegistration(0, viewModelColorValue);
      if (viewModelColorValue != null) {
        viewModelColorValueGet = viewModelColorValue.get();
      }
      // A colour change alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so text and visibility
      // are skipped and only the colour block runs.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        viewModelBenefit = viewModel.getBenefit();
        viewModelMessage = viewModel.getMessage();
        checkVisibility = viewModel.isCheckBox() ? View.VISIBLE : View.GONE;
        messageVisibility = viewModel.isTextBox() ? View.VISIBLE : View.GONE;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.benefitText.setText(viewModelBenefit);
      this.benefitCheck.setVisibility(checkVisibility);
      this.benefitMessage.setText(viewModelMessage);
      this.benefitMessage.setVisibility(messageVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no model or no colour the value stays 0, a fully transparent colour, for both tint
      // and text.
      this.benefitCheck.setImageTintList(ColorStateList.valueOf(viewModelColorValueGet));
      this.benefitMessage.setTextColor(viewModelColorValueGet);
    }
  }
}
