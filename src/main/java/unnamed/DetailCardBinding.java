/*
 * Defines the abstract binding for a card layout with four ZTextView labels and one bindable
 * PhotoOptions variable, leaving setItem and the view updates to a concrete subclass. inflate
 * builds the layout through DataBindingUtil with the default binding component and no parent, so
 * the caller attaches the returned root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class DetailCardBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView titleView;
    @NonNull
    public final ZTextView subtitleView;
    @NonNull
    public final ZTextView detailView;
    @NonNull
    public final ZTextView badgeView;
    /**
     * Latest options passed to setItem; the concrete binding reads it on each rebind.
     */
    @Bindable
    protected PhotoOptions item;

    protected DetailCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextView titleView, ZTextView subtitleView, ZTextView detailView, ZTextView badgeView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.badgeView = badgeView;
    }

    public abstract void setItem(@Nullable PhotoOptions item);

    public static DetailCardBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.profile_edit_camera_options_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

}
