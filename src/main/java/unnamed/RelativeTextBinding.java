/*
 * Abstract binding with title, subtitle and time text views, a divider view and a RelativeLayout
 * container, plus a protected CitySelectorBase model for its implementation.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView timeText;

  protected CitySelectorBase mModel;

  protected RelativeTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView subtitleText, RelativeLayout container,
      TextView timeText) {
    // Reserves one local observable slot for the implementation's model.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.container = container;
    this.timeText = timeText;
  }

}
