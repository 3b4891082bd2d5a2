/*
 * Binds the venue card: a VenueCard model fills the title, subtitle, footer, logo and map image.
 * Three ViewClickListener instances, with ids 1 (logo), 2 (container) and 3 (button), report
 * clicks to dispatchClick. dirtyFlags uses value 1 for a model change and 2 for the setup pass
 * from invalidateAll. executeBindings reads and clears the bits under the lock. It applies theme
 * colours and click listeners only on setup, and refreshes text, visibility and images when either
 * bit is set. The title and subtitle both follow the address's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.model.eventDetails.Venue;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import java.util.List;

public final class VenueItemBinding extends VenueBaseBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the coordinator, found by its fab_direction id, is located by id; it lands in slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private long dirtyFlags = -1;
    private final View.OnClickListener fabClickListener;
    private final FloatingActionButton fabButton;
    private final View.OnClickListener logoClickListener;
    private final View.OnClickListener containerClickListener;
    private final ImageView venueImage;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fab_direction, 8);
    }

    public VenueItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 9 slots are 0 card, 1 map image, 2 logo, 3 container, 4 subtitle, 5 footer, 6 title,
        // 7 button and 8 coordinator.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private VenueItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (ZTextView) objArr[6], (ZTextView) objArr[4], (ImageView) objArr[2], (CoordinatorLayout) objArr[8], (ZTextView) objArr[5]);
        // The coordinator is found by id, so unlike the other views its tag is not cleared.
        this.container.setTag((Object) null);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag((Object) null);
        this.venueImage = (ImageView) objArr[1];
        this.venueImage.setTag((Object) null);
        this.fabButton = (FloatingActionButton) objArr[7];
        this.fabButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(view);
        // These listeners are built once and reused on every rebind; their numbers are the ids
        // dispatchClick switches on.
        this.fabClickListener = new ViewClickListener(this, 3);
        this.logoClickListener = new ViewClickListener(this, 1);
        this.containerClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (11 == i) {
            setModel((VenueCard) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final void setModel(@Nullable VenueCard venueCard) {
        this.model = venueCard;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final void executeBindings() {
        long j;
        String venueName;
        String venueAddress;
        String addressLabel;
        String imageUrl;
        boolean hasVenueImage;
        boolean hasVenueName;
        boolean hasAddress;
        int imageHeight;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read outside the lock; a setModel during this pass sets bit 1 again, so the
        // next pass picks it up.
        VenueCard venueCard = this.model;
        if ((j & 3) != 0) {
            if (venueCard != null) {
                hasVenueImage = venueCard.getHasVenueImage();
                imageUrl = venueCard.getVenueImageUrl();
                venueName = venueCard.getVenueName();
                // The label comes from a static call rather than from the card, but stays null
                // when no model is bound.
                addressLabel = VenueCard.getAddressLabel();
                imageHeight = venueCard.getImageHeight();
                venueAddress = null;
                // venueAddress stays null when the venue list, or its first element, is
                // null. That hides the title and subtitle below.
                io.realm.RealmList<Venue> venues = venueCard.getEventDetails().getVenues();
                if (venues != null) {
                    Venue venue = (Venue) kotlin.collections.CollectionsKt.firstOrNull((List) venues);
                    if (venue != null) {
                        venueAddress = venue.getFormattedVenueAddress();
                    }
                }
            } else {
                venueAddress = null;
                imageUrl = null;
                addressLabel = null;
                venueName = null;
                hasVenueImage = false;
                imageHeight = 0;
            }
            // Example: a card with a venue name but no venues list gives hasVenueName true and
            // hasAddress false, so the footer shows the name while the title and subtitle are
            // hidden.
            hasVenueName = venueName != null;
            hasAddress = venueAddress != null;
        } else {
            // These defaults are never applied, because the view updates below check the same mask
            // 3.
            venueAddress = null;
            imageUrl = null;
            venueName = null;
            addressLabel = null;
            hasAddress = false;
            hasVenueImage = false;
            hasVenueName = false;
            imageHeight = 0;
        }
        // Listeners and theme colours do not depend on the model, so they are set only on the
        // setup pass.
        if ((j & 2) != 0) {
            ObservableView.setViewOnClickListener(this.container, this.containerClickListener);
            ThemeColors.setViewBackgroundColor(this.fabButton, "primaryColor");
            ObservableView.setViewOnClickListener(this.fabButton, this.fabClickListener);
            ThemeColors.setTextOrToolbarColor(this.titleText, "secondaryTextColor", 0.87f);
            ThemeColors.setTextOrToolbarColor(this.subtitleText, "secondaryTextColor", 0.87f);
            ObservableView.setViewOnClickListener(this.logoImage, this.logoClickListener);
            ThemeColors.setTextOrToolbarColor(this.footerText, "secondaryTextColor", 0.87f);
        }
        if ((j & 3) != 0) {
            VenueCard.bindMap(this.venueImage, imageHeight);
            ViewExtensionsKt.setTextIfChanged(this.titleText, venueAddress);
            this.titleText.setVisibility(ViewExtensionsKt.toVisibility(hasAddress));
            ViewExtensionsKt.setTextIfChanged(this.subtitleText, addressLabel);
            this.subtitleText.setVisibility(ViewExtensionsKt.toVisibility(hasAddress));
            // The logo is hidden when the card reports no image, but loadImage still runs with
            // whatever URL was read, including null.
            this.logoImage.setVisibility(ViewExtensionsKt.toVisibility(hasVenueImage));
            ThemeColors.loadImage(this.logoImage, imageUrl, ImageScaleType.CENTER_CROP);
            ViewExtensionsKt.setTextIfChanged(this.footerText, venueName);
            this.footerText.setVisibility(ViewExtensionsKt.toVisibility(hasVenueName));
        }
    }

    /**
     * Ids 1 and 2 open the venue page only when a model is bound, always passing logoImage
     * whichever view was clicked. Id 3 opens directions with the clicked button when
     * MapDirections.INSTANCE is non-null. Any other id is ignored.
     */
    public final void dispatchClick(int i, View view) {
        switch (i) {
            case 1:
            case 2:
                if (this.model != null) {
                    VenueCard.openVenuePage(this.logoImage);
                }
                return;
            case 3:
                if (MapDirections.INSTANCE != null) {
                    MapDirections.openDirections(view);
                }
                return;
            default:
                return;
        }
    }

    /**
     * No observable is registered with updateRegistration here, so no field change can request a
     * rebind.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
