/*
 * Declares the two text views and the ItemOptions view model field that the generated subclass
 * binds.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
   public final ZTextView primaryText;
   public final ZTextView secondaryText;
   protected ItemOptions viewModel;

   protected TwoTextBinding(final DataBindingComponent _bindingComponent, final View _root, final int _localFieldCount, final ZTextView primaryText, final ZTextView secondaryText) {
      // No observable slots, so changes inside ItemOptions are never observed and only replacing
      // it causes a rebind.
      super(_bindingComponent, _root, 0);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}
