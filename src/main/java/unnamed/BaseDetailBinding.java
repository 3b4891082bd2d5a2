/*
 * Data-binding base for the social-links row. It holds the row's views by id: a leading icon, a
 * divider, an empty-state message, four link icons and a label. It also holds the bound
 * SocialLinksItem, which a subclass sets and binds to these views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of the social-links row, as the data-binding compiler writes it: the views by id and the item variable.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ZTextView emptyMessageView;

  @NonNull
  public final ImageView facebookView;

  @NonNull
  public final ImageView linkedinView;

  @NonNull
  public final ImageView showTimeView;

  @NonNull
  public final ImageView twitterView;

  @NonNull
  public final ZTextView socialLabelView;

  /**
   * Null until a subclass sets it, and getItem returns it as it stands.
   */
  @Nullable
  protected SocialLinksItem item;

  /**
   * The views arrive already inflated from the layout, and each is kept in its final field.
   */
  protected BaseDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView icon, View divider, ZTextView emptyMessageView, ImageView facebookView, ImageView linkedinView, ImageView showTimeView, ImageView twitterView, ZTextView socialLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.emptyMessageView = emptyMessageView;
    this.facebookView = facebookView;
    this.linkedinView = linkedinView;
    this.showTimeView = showTimeView;
    this.twitterView = twitterView;
    this.socialLabelView = socialLabelView;
  }

  @Nullable
  public SocialLinksItem getItem() {
    return item;
  }
}
