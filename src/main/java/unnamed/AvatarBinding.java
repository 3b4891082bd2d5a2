/*
 * Abstract binding base that exposes the avatar view and a protected channel-member model for its
 * implementation to fill.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.imageView.AvatarView;

public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  protected ChannelMemberViewModel mModel;

  protected AvatarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar) {
    // Reserves one local observable slot, which the implementation uses for its model.
    super(_bindingComponent, _root, 1);
    this.avatar = avatar;
  }

}
