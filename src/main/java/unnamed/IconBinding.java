/*
 * Abstract binding for the sponsor_item layout. inflate builds the concrete binding through
 * DataBindingUtil with the default component, and subclasses implement setSponsorItem to receive
 * the IconState they draw.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    // variables
    protected IconState sponsorItem;

    // constructor
    protected IconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        // Passes 0 observable slots to the base whatever localFieldCount holds, so subclasses have
        // no updateRegistration slot to use.
        super(bindingComponent, root, 0);
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return (IconBinding) DataBindingUtil.inflate(inflater, R.layout.sponsor_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSponsorItem(IconState sponsorItem);
}
