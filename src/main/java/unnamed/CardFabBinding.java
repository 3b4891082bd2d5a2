/*
 * Binds the map card, made of a card, a map image and a floating action button, to a MapPreview
 * model. dirtyFlags records pending work as bits: value 1 for a new model and value 2 for the
 * setup pass that invalidateAll requests. setModel and invalidateAll set bits and request a
 * rebind. executeBindings later reads and clears the bits under the lock, then applies only the
 * parts they mark. Button clicks go through a ModelClickListener that is created once and then
 * reused.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class CardFabBinding extends CardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    private final FloatingActionButton fabButton;
    private final ImageView imageView;
    private ModelClickListener listener;

    public CardFabBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 3-slot array: 0 is the root card, 1 the map image and 2 the button.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private CardFabBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag((Object) null);
        this.imageView = (ImageView) objArr[1];
        this.imageView.setTag((Object) null);
        this.fabButton = (FloatingActionButton) objArr[2];
        this.fabButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Setting the value 2 marks only the setup bit; the model bit comes from setModel.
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
        // Only variable id 11 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (11 == i) {
            setModel((MapPreview) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final void setModel(@Nullable MapPreview mapPreview) {
        this.model = mapPreview;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final void executeBindings() {
        long j;
        ModelClickListener modelClickListener;
        // Copying and clearing under the lock means a setModel during binding sets a fresh bit for
        // the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapPreview mapPreview = this.model;
        // Example: after setModel(null), j is 1, so the listener stays null and the button's click
        // listener is cleared; with a non-null model the cached listener receives it.
        if ((j & 3) == 0 || mapPreview == null) {
            modelClickListener = null;
        } else {
            if (this.listener == null) {
                ModelClickListener newListener = new ModelClickListener();
                this.listener = newListener;
                modelClickListener = newListener;
            } else {
                modelClickListener = this.listener;
            }
            modelClickListener.model = mapPreview;
        }
        // Runs only on a setup pass, so the map image load and the button tint are not repeated on
        // model changes.
        if ((j & 2) != 0) {
            MapPreview.loadVenueMap(this.imageView, getRoot().getContext());
            ThemeColors.setProgressTintColor(this.fabButton, "primaryColor", 0.0f);
        }
        if ((j & 3) != 0) {
            // Mask 3 rebinds the click listener after either a model change or a setup pass.
            ObservableView.setViewOnClickListener(this.fabButton, modelClickListener);
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Keeps the bound model, but onClick hands only the clicked view to
     * MapPreview.onDirectionsClicked.
     */
    public static final class ModelClickListener implements View.OnClickListener {
        MapPreview model;

        public final void onClick(View view) {
            MapPreview.onDirectionsClicked(view);
        }
    }
}
