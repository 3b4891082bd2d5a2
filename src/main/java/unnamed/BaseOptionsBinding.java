/*
 * Keeps a direct reference to each view of the phone-numbers row, plus the row's item. A subclass
 * hands every view to the constructor, which stores it in a final field, so the views are fixed
 * for the binding's life. getItem returns whatever item is currently held.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of the phone-numbers row, as the data-binding compiler writes it: the views by id and the item variable.
 */
public abstract class BaseOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView alternatePhoneLabelView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ZTextView alternatePhoneView;

  @NonNull
  public final ZTextView phoneMissingView;

  @NonNull
  public final ZTextView phoneLabelView;

  @NonNull
  public final ZTextView phoneView;

  @NonNull
  public final Space bothOrNeitherSpacer;

  /**
   * Starts null, so getItem returns null until an item is assigned.
   */
  @Nullable
  protected PhoneItem item;

  /**
   * The binding component, root view and local field count go to ViewDataBinding first; only then
   * are the row's views stored.
   */
  protected BaseOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView alternatePhoneLabelView, View divider, ImageView iconView, ZTextView alternatePhoneView, ZTextView phoneMissingView, ZTextView phoneLabelView, ZTextView phoneView, Space bothOrNeitherSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternatePhoneLabelView = alternatePhoneLabelView;
    this.divider = divider;
    this.iconView = iconView;
    this.alternatePhoneView = alternatePhoneView;
    this.phoneMissingView = phoneMissingView;
    this.phoneLabelView = phoneLabelView;
    this.phoneView = phoneView;
    this.bothOrNeitherSpacer = bothOrNeitherSpacer;
  }

  @Nullable
  public PhoneItem getItem() {
    return item;
  }
}
