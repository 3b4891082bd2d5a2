/*
 * Abstract data-binding class for an icon row with a title and subtitle, holding the
 * AgendaGroupItem model that the concrete binding observes; getModel exposes it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    protected AgendaGroupItem mModel;
    public final ZTextView subtitle;
    public final ZTextView title;

    protected ImageTextBinding(DataBindingComponent dataBindingComponent, View view, int i, ImageView imageView, ZTextView zTextView, ZTextView zTextView2) {
        // Reserves four observation slots for the concrete binding, ignoring i.
        super(dataBindingComponent, view, 4);
        this.icon = imageView;
        this.title = zTextView;
        this.subtitle = zTextView2;
    }

    public final AgendaGroupItem getModel() {
        return this.mModel;
    }
}
