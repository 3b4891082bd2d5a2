/*
 * Holds the progress bar, icon, label, container and badge views of a row, together with a
 * SessionDetailsCard view model field. This abstract type has no inflate method and no setter, so
 * binding behaviour must come from a subclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ProgressRowBinding extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final ImageView iconView;
   public final ZTextView labelText;
   public final LinearLayout container;
   public final ImageView badgeView;
   protected SessionDetailsCard viewModel;

   protected ProgressRowBinding(final DataBindingComponent _bindingComponent, final View _root, final int _localFieldCount, final ProgressBar progressBar, final ImageView iconView, final ZTextView labelText, final LinearLayout container, final ImageView badgeView) {
      // Reserves four observable slots in the base class.
      super(_bindingComponent, _root, 4);
      this.progressBar = progressBar;
      this.iconView = iconView;
      this.labelText = labelText;
      this.container = container;
      this.badgeView = badgeView;
   }
}
