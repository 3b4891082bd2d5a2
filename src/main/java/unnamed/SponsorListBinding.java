/*
 * Abstract binding for the sponsor_type_item layout, backed by a SponsorTypeViewModel. inflate
 * obtains the concrete binding through DataBindingUtil, and subclasses implement setViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SponsorListBinding extends ViewDataBinding {

    // variables
    protected SponsorTypeViewModel viewModel;

    // constructor
    protected SponsorListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, 1);
    }

    public static SponsorListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Inflates with attachToRoot false whatever the caller passes, so the view is returned
        // unattached.
        return (SponsorListBinding) DataBindingUtil.inflate(inflater, R.layout.sponsor_type_item, root, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(SponsorTypeViewModel viewModel);
}
