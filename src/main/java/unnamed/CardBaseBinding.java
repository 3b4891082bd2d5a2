/*
 * Provides the data-binding base type for the venue map card layout. It holds the nullable
 * MapPreview model that subclasses bind, and leaves setModel for them to implement. inflate builds
 * the layout through DataBindingUtil with the default binding component and casts the result to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @Nullable
    protected MapPreview model;

    protected CardBaseBinding(DataBindingComponent dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, 0);
    }

    @Nullable
    public final MapPreview getModel() {
        return this.model;
    }

    public abstract void setModel(@Nullable MapPreview mapPreview);

    @NonNull
    public static CardBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // DataBindingUtil returns the binding generated for widget_venue_map, so the cast holds
        // only if that binding extends CardBaseBinding; attachToParent is passed as false.
        return (CardBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.widget_venue_map, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
