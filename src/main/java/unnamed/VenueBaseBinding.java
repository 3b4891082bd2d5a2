/*
 * Provides the data-binding base type for the venue card layout. The generated subclass passes six
 * inner views to the constructor, which exposes them as final fields so callers reach them without
 * findViewById. The nullable VenueCard in model is left for subclasses to bind. inflate builds the
 * layout through DataBindingUtil with the default component and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class VenueBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CoordinatorLayout coordinator;
    public final ZTextView footerText;
    public final ImageView logoImage;
    protected VenueCard model;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    protected VenueBaseBinding(DataBindingComponent dataBindingComponent, View view, int i, LinearLayout linearLayout, ZTextView zTextView, ZTextView zTextView2, ImageView imageView, CoordinatorLayout coordinatorLayout, ZTextView zTextView3) {
        super(dataBindingComponent, view, 0);
        this.container = linearLayout;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
        this.logoImage = imageView;
        this.coordinator = coordinatorLayout;
        this.footerText = zTextView3;
    }

    @NonNull
    public static VenueBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The cast holds only if this layout's generated binding extends VenueBaseBinding; the
        // view is not attached to viewGroup here, so the caller adds it.
        return (VenueBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558795, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VenueCard getModel() {
        return model;
    }

    public abstract void setModel(@Nullable VenueCard venueCard);
}
