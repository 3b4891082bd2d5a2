/*
 * Holds the update dialog's views and its CustomAppUpdateAlert variable for a concrete binding
 * subclass. That subclass passes the views in, sets updateAlert and applies it to the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of the app-update dialog, as the data-binding compiler writes it: the views by id and the updateAlert variable.
 */
public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView descriptionScroll;

  @NonNull
  public final ZTextView descriptionText;

  @NonNull
  public final ZTextView ignoreButton;

  @NonNull
  public final ZTextView laterButton;

  @NonNull
  public final ZTextView updateButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ZTextView titleText;

  @NonNull
  public final ZTextView versionText;

  /**
   * This class has no setter, so only a subclass writes the field; getUpdateAlert returns null
   * until it does.
   */
  @Nullable
  protected CustomAppUpdateAlert updateAlert;

  /**
   * A subclass must pass its mapped views in exactly this order: scroll, description, ignore,
   * later and update buttons, icon, title, version. Each is stored unchecked in the field of the
   * same name, so two views passed in swapped order would quietly land in each other's fields.
   */
  protected UpdateDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ScrollView descriptionScroll, ZTextView descriptionText, ZTextView ignoreButton, ZTextView laterButton, ZTextView updateButton, ImageView iconView, ZTextView titleText, ZTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionScroll = descriptionScroll;
    this.descriptionText = descriptionText;
    this.ignoreButton = ignoreButton;
    this.laterButton = laterButton;
    this.updateButton = updateButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  @Nullable
  public CustomAppUpdateAlert getUpdateAlert() {
    return updateAlert;
  }
}
