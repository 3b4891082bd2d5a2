/*
 * Declares the seven views of the session_detail_speaker_item layout and an inflate method that
 * returns that layout's generated binding. The concrete subclass receives the views from its
 * binding array and keeps the SpeakerItemViewModel in member. It implements setMember so that
 * assigning a view model schedules a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class AvatarRowBinding extends ViewDataBinding {
   public final AvatarView avatarView;
   public final ZTextView nameText;
   public final ImageView iconView;
   public final ImageView coverImage;
   public final ImageView statusIcon;
   public final ImageView ribbonIcon;
   public final ZTextView subtitleText;
   /**
    * Written only through setMember and read by the subclass in executeBindings.
    */
   protected SpeakerItemViewModel member;

   protected AvatarRowBinding(final DataBindingComponent _bindingComponent, final View _root, final int _localFieldCount, final AvatarView avatarView, final ZTextView nameText, final ImageView iconView, final ImageView coverImage, final ImageView statusIcon, final ImageView ribbonIcon, final ZTextView subtitleText) {
      // Gives the base class one observable slot, which the subclass fills with the view model at
      // index 0.
      super(_bindingComponent, _root, 1);
      this.avatarView = avatarView;
      this.nameText = nameText;
      this.iconView = iconView;
      this.coverImage = coverImage;
      this.statusIcon = statusIcon;
      this.ribbonIcon = ribbonIcon;
      this.subtitleText = subtitleText;
   }

   /**
    * Inflates the layout into root, attaching it as attachToRoot says, with the default binding component. The cast
    * requires the layout's binding to subclass this type.
    */
   public static AvatarRowBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
      return (AvatarRowBinding) DataBindingUtil.inflate(inflater, R.layout.session_detail_speaker_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The generated implementation stores the view model, marks it dirty and requests a rebind. The
    * views change later in executeBindings, not inside this call.
    */
   public abstract void setMember(SpeakerItemViewModel Member);
}
