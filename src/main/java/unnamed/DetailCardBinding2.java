/*
 * Declares the views of the section_testimonial_item layout and a static inflate method that
 * returns its generated binding. The concrete subclass fills the six view fields from its binding
 * array. It stores a TestimonialViewModel in viewModel through setVariable, since this type
 * declares no setter of its own.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.CircleView;

public abstract class DetailCardBinding2 extends ViewDataBinding {
   public final ZTextView primaryText;
   public final ZTextView secondaryText;
   public final ImageView iconView;
   public final CircleView avatarView;
   public final ZTextView subtitleText;
   public final ImageView thumbnailView;
   /**
    * Written by the subclass's setVariable and read in its executeBindings.
    */
   protected TestimonialViewModel viewModel;

   protected DetailCardBinding2(final DataBindingComponent _bindingComponent, final View _root, final int _localFieldCount, final ZTextView primaryText, final ZTextView secondaryText, final ImageView iconView, final CircleView avatarView, final ZTextView subtitleText, final ImageView thumbnailView) {
      // One observable slot, which the subclass uses for the view model at index 0.
      super(_bindingComponent, _root, 1);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.iconView = iconView;
      this.avatarView = avatarView;
      this.subtitleText = subtitleText;
      this.thumbnailView = thumbnailView;
   }

   public static DetailCardBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
      // The cast holds only if the layout's generated binding extends this type. attachToRoot
      // decides whether the inflated view is added to root.
      return (DetailCardBinding2) DataBindingUtil.inflate(inflater, R.layout.section_testimonial_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
