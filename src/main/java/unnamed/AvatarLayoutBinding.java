/*
 * Abstract binding base for a transcript message row. It holds an avatar, name and time text
 * views, a container layout, and a protected TranscriptMessageViewModel set by its implementation.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class AvatarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ZTextView nameText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ZTextView timeText;

  protected TranscriptMessageViewModel mModel;

  protected AvatarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ZTextView nameText, LinearLayout container, ZTextView timeText) {
    // One local observable slot is reserved, which the implementation uses for the message model.
    super(_bindingComponent, _root, 1);
    this.avatar = avatar;
    this.nameText = nameText;
    this.container = container;
    this.timeText = timeText;
  }

}
