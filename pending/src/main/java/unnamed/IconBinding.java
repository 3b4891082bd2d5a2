package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single sponsor logo item. It has no observed fields, so updates come only through
 * setSponsorItem.
 */
public abstract class IconBinding extends ViewDataBinding {

    // variables
    protected SponsorItem sponsorItem;

    // constructor
    protected IconBinding(kf bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, 0);
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return (IconBinding) kg.a(inflater, R.layout.sponsor_item, root, true, kg.a());
    }

    public abstract void setSponsorItem(SponsorItem sponsorItem);
}
