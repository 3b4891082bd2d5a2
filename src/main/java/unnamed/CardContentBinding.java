/*
 * Holds the views of a card row layout (a divider, an icon and two text views) and a drawer-item
 * model that the subclass binds to them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public abstract class CardContentBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView icon;

    /**
     * Assigned only by the subclass's setVariable, which also registers it for change tracking; a
     * null model makes every value read from it null.
     */
    protected NavDrawerItem model;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    protected CardContentBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, View divider, ImageView icon, ZTextView titleText, ZTextView subtitleText) {
        super(dataBindingComponent, view, 4);
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
