/*
 * Base binding for one hotel card: it holds the distance, group code, name and image views, the
 * card itself, and a bindable HotelItem that VenueHotelItemBinding reads when filling those views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class SubItemBinding extends ViewDataBinding {

  @Bindable
  protected HotelItem hotelItem;


  protected SubItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView distanceView, ZTextView groupCodeView, CardView cardView, ImageView hotelImageView, ZTextView nameView) {
    // One observable slot is reserved, used for the hotel item at local field id 0.
    super(_bindingComponent, _root, 1);
    this.distanceView = distanceView;
    this.groupCodeView = groupCodeView;
    this.cardView = cardView;
    this.hotelImageView = hotelImageView;
    this.nameView = nameView;
  }

  @NonNull
  public final ZTextView distanceView;

  @NonNull
  public final ZTextView groupCodeView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView hotelImageView;

  @NonNull
  public final ZTextView nameView;
}
