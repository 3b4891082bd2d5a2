/*
 * Abstract binding for an event card row with an image, a title, a divider, a subtitle and a time
 * text view, plus an EventItem view model field that the subclass fills. The constructor stores
 * the views; the subclass supplies variable handling and rebinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EventCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  protected EventItem viewModel;

  protected EventCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleView, View divider,
      TextView subtitleView, TextView timeView) {
    // One observable local field is reserved; the subclass uses it to watch the EventItem.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.titleView = titleView;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }
}
