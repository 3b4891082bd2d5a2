/*
 * Fills one hotel card from a HotelItem. setVariable stores the item and watches it at local field
 * id 0, and executeBindings copies its name, distance, group code label, image and click handling
 * onto the views. Bit 0x1 means the item changed; bit 0x2 means a full invalidation, which also
 * reapplies theme gravity and text colors. Clicks go through a single reused HotelClickListener
 * that opens the hotel's website when it has one and its map location otherwise.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.HotelImage;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class VenueHotelItemBinding extends SubItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // created once and reused on every rebind
  private VenueHotelItemBinding.HotelClickListener hotelClickListener;

  private long dirtyFlags;

  public VenueHotelItemBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VenueHotelItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Binding slots from mapBindings: 0 card, 1 image, 2 group code, 3 name, 4 distance.
    super(bindingComponent, root, 1, (ZTextView) bindings[4],(ZTextView) bindings[2],(CardView) bindings[0],(ImageView) bindings[1],(ZTextView) bindings[3]);
    this.dirtyFlags = -1L;
    this.distanceView.setTag(null);
    this.groupCodeView.setTag(null);
    this.cardView.setTag(null);
    this.hotelImageView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Replaces the initial -1 with only the full-invalidation bit, so the first bind runs
            // both the theming block and the data block.
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 11 is the generated id of the bound variable
    if (11 == variableId) {
      final HotelItem hotelItem = (HotelItem) variable;
      // Watches the new item at local field id 0, so its later whole-object changes reach
      // onFieldChange.
      updateRegistration(0, hotelItem);
      this.hotelItem = hotelItem;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHotelChanged((HotelItem) object, fieldId);
    }
    return false;
  }
  private boolean onHotelChanged(HotelItem Hotel, int fieldId) {
    // Only a whole-object change (field id 0) marks the item dirty.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int hotelGravity = 0;
    java.lang.String hotelGroupCodeLabel = null;
    java.lang.String hotelDistanceLabel = null;
    java.lang.String hotelName = null;
    boolean hotelHasGroupCode = false;
    HotelImage hotelHotelImage = null;
    VenueHotelItemBinding.HotelClickListener cardClickListener = null;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are copied and cleared under the lock, so changes arriving during the bind set fresh
      // bits for the next pass.
      this.dirtyFlags = 0;
    }
    HotelItem hotelItem = this.hotelItem;
    if ((dirtyFlags & 0x2L) != 0) {
      hotelGravity = ThemeColors.getDefaultGravity();
    }

    // Mask 0x3 runs on an item change or a full invalidation. With a null item every value keeps
    // its default of null or false, and the click listener passed below is null.
    if ((dirtyFlags & 0x3L) != 0 && hotelItem != null) {
      if (this.hotelClickListener == null) {
        this.hotelClickListener = new VenueHotelItemBinding.HotelClickListener();
      }
      // The one listener instance is updated in place to point at the current item.
      this.hotelClickListener.value = hotelItem;
      cardClickListener = this.hotelClickListener;
      hotelGroupCodeLabel = hotelItem.getGroupCodeLabel();
      hotelDistanceLabel = hotelItem.getDistanceLabel();
      hotelName = hotelItem.getName();
      hotelHasGroupCode = hotelItem.getHasGroupCode();
      hotelHotelImage = hotelItem.getHotelImage();
    }
    // Theming uses no item data, so it runs only on full invalidation. For example, setVariable
    // alone gives flags 0x1, which skips this block but passes the 0x3 check above.
    if ((dirtyFlags & 0x2L) != 0) {
      ThemeColors.setGravity(this.distanceView, hotelGravity);
      ThemeColors.setTextOrToolbarColor(this.distanceView, "secondaryTextColor", 0.87f);
      ThemeColors.setTextOrToolbarColor(this.groupCodeView, "primaryTextColor", 0.00f);
      ThemeColors.setGravity(this.nameView, hotelGravity);
      ThemeColors.setTextOrToolbarColor(this.nameView, "secondaryTextColor", 0.00f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtensionsKt.setTextIfChanged(this.distanceView, hotelDistanceLabel);
      ViewExtensionsKt.setTextIfChanged(this.groupCodeView, hotelGroupCodeLabel);
      // Group code visibility follows getHasGroupCode through toVisibility.
      this.groupCodeView.setVisibility(ViewExtensionsKt.toVisibility(hotelHasGroupCode));
      ObservableView.setViewOnClickListener(this.cardView, cardClickListener);
      HotelItem.loadHotelImage(this.hotelImageView, hotelHotelImage);
      ViewExtensionsKt.setTextIfChanged(this.nameView, hotelName);
    }
  }

  /**
   * Click handler shared across rebinds; executeBindings sets value before the listener is
   * attached.
   */
  public static final class HotelClickListener implements android.view.View.OnClickListener{
    HotelItem value;

    @Override
    public final void onClick(android.view.View view) {
      HotelItem value = this.value;
      // The Kotlin runtime check throws when view is null.
      Intrinsics.checkParameterIsNotNull(view, "view");
      AnalyticsTracker.track("SECTION HOTELS", "HOTEL CLICKED", null);
      Context context = view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
      String websiteUrl = value.getHotel().getWebsiteUrl();
      // A website URL takes priority; the map location is used only when the URL is null.
      if (websiteUrl != null) {
        BrowserLauncher.openCustomTab(context, websiteUrl, true, false);
        return;
      }
      // without a website, open the hotel's location in maps
      String latitude = value.getHotel().getLatitude();
      // Missing coordinates end in a NullPointerException from throwNpe rather than a map launch.
      if (latitude == null) {
          Intrinsics.throwNpe();
      }
      String longitude = value.getHotel().getLongitude();
      if (longitude == null) {
          Intrinsics.throwNpe();
      }
      MapDirections.openLocation(context, latitude, longitude, value.getName());
    }
  }
}
