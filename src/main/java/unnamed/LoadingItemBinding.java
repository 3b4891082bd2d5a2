/*
 * Abstract binding for a loading card with an icon, a message and a progress bar;
 * MessageCardBinding supplies the concrete views.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class LoadingItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ZTextView message;
    public final ProgressBar progress;

    protected LoadingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , ZTextView message
        , ProgressBar progress
        ) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.message = message;
        this.progress = progress;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view of the returned binding is
     * detached and the layout parameters of the layout's root are not applied until it is added to
     * a parent.
     */
    public static LoadingItemBinding inflate(LayoutInflater inflater) {
        return (LoadingItemBinding) DataBindingUtil.inflate(inflater, 2131558685, null, false, DataBindingUtil.getDefaultComponent());
    }

}
