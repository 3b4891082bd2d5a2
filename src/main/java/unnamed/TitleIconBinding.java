/*
 * Abstract binding for a count label and an icon driven by an AnnouncementCountViewModel,
 * reserving two observable slots in the base binding for the subclass to register. inflate creates
 * the layout from a numeric resource id with no parent and no attachment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    @Bindable
    protected AnnouncementCountViewModel viewModel;
    @NonNull
    public final ImageView icon;

    protected TitleIconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView label, ImageView icon) {
        // Two slots: the subclass registers the view model in slot 1 and its unreadCountText field
        // in slot 0.
        super(bindingComponent, root, 2);
        this.label = label;
        this.icon = icon;
    }

    public static TitleIconBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, 2131558630, null, false, DataBindingUtil.getDefaultComponent());
    }

}
