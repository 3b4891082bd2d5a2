/*
 * Abstract binding for a row with two text views, a divider view and a bindable AddressItem that
 * the concrete subclass reads when it rebinds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class DividerRowBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView titleView;
    @NonNull
    public final ZTextView subtitleView;
    @NonNull
    public final View divider;
    /**
     * Assigned by the subclass's setVariable under id 11; there is no typed setter.
     */
    @Bindable
    protected AddressItem item;

    protected DividerRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextView titleView, ZTextView subtitleView, View divider) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

}
