/*
 * Abstract data-binding base for a layout with a constraint container, a divider view, an icon and
 * a text view. It only stores the four views that a subclass maps from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final View divider;

  public final ImageView icon;

  public final TextView text;

  protected IconTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider, ImageView icon,
      TextView text) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.text = text;
  }
}
