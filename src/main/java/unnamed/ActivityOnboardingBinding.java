/*
 * Stores the onboarding screen's views, which a concrete subclass finds and passes to the
 * constructor. The constructor hands the binding component, the root view and the local field
 * count to ViewDataBinding. It then copies each view into a final field. The class adds no
 * behaviour of its own.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_onboarding, as the data-binding compiler writes it: the views by id, no variables.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * The NonNull annotations declare these views present, but the constructor stores whatever it
   * receives without checking.
   */
  @NonNull
  public final TextView getStartedButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LottieAnimationView illustration;

  @NonNull
  public final RecyclerView pageIndicator;

  @NonNull
  public final RelativeLayout revealContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The local field count goes to the superclass unchanged, and the views are assigned in the same
   * order as the parameters.
   */
  protected ActivityOnboardingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView getStartedButton, TextView emptyView, LottieAnimationView illustration, RecyclerView pageIndicator, RelativeLayout revealContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.emptyView = emptyView;
    this.illustration = illustration;
    this.pageIndicator = pageIndicator;
    this.revealContainer = revealContainer;
    this.viewPager = viewPager;
  }
}
