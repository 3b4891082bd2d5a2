/*
 * Abstract binding for a row with a title TextView and a Space, with no bindable variables.
 * inflate passes a numeric layout resource id to DataBindingUtil together with the caller's parent
 * and attach flag, using the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SpaceRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final Space spacer;

    protected SpaceRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title, Space spacer) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.spacer = spacer;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the root view.
     */
    public static SpaceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558644, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
