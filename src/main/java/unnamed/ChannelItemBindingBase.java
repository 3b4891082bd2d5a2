/*
 * Abstract data-binding base for a list item with a title, a subtitle, a menu icon and a delete
 * icon, plus a protected ChannelItemViewModel for the concrete binding to fill.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ChannelItemBindingBase extends ViewDataBinding {
    public final ZTextView subtitleView;
    public final ImageView deleteIcon;
    public final ImageView menuIcon;
    protected ChannelItemViewModel viewModel;
    public final ZTextView titleView;

    protected ChannelItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                     ZTextView titleView, ImageView menuIcon, ImageView deleteIcon,
                                     ZTextView subtitleView) {
        // ViewDataBinding receives a fixed count of 4 observable slots, and the four views are
        // kept exactly as given.
        super(component, root, 4);
        this.titleView = titleView;
        this.menuIcon = menuIcon;
        this.deleteIcon = deleteIcon;
        this.subtitleView = subtitleView;
    }
}
