/*
 * Holds the inflated RecyclerView and the benefit list for a data-binding layout; a subclass
 * stores the list through setBenefitList and applies it on rebind, and inflate builds the binding
 * with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the sponsor category pager: the list of a sponsorship type's benefits, laid out and
 * filled from its SponsorBenefitList.
 */
public abstract class SponsorBenefitRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected SponsorBenefitList mBenefitList;

  protected SponsorBenefitRecyclerViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The shown implementation stores the list in mBenefitList, marks it dirty and requests a
   * rebind.
   */
  public abstract void setBenefitList(@Nullable SponsorBenefitList benefitList);

  @Nullable
  public SponsorBenefitList getBenefitList() {
    // Null until setBenefitList is first called.
    return mBenefitList;
  }

  @NonNull
  public static SponsorBenefitRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result is returned as this type without an
    // explicit cast.
    return DataBindingUtil.inflate(inflater, R.layout.sponsor_benefit_recycler_view, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
