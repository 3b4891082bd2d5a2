/*
 * Abstract base for the sponsor_detail layout binding. It holds the four views that subclasses
 * fill from mapBindings and the SponsorState they read. inflate returns the concrete subclass that
 * DataBindingUtil creates for that layout.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class SponsorItemBase extends ViewDataBinding {

    // variables
    protected SponsorState viewModel;

    // views
    public final ZTextView companyNameView;
    public final ZTextView descriptionView;
    public final ImageView logoView;
    public final ZTextView websiteView;

    // constructor
    protected SponsorItemBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView companyNameView
        , ZTextView descriptionView
        , ImageView logoView
        , ZTextView websiteView
        ) {
        // Always tells the base there is one observable slot, whatever localFieldCount holds.
        super(bindingComponent, root, 1);
        this.companyNameView = companyNameView;
        this.descriptionView = descriptionView;
        this.logoView = logoView;
        this.websiteView = websiteView;
    }

    public static SponsorItemBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Inflates with attachToRoot false whatever the caller passes, so the returned root is not
        // added to root.
        return (SponsorItemBase) DataBindingUtil.inflate(inflater, R.layout.sponsor_detail, root, false, DataBindingUtil.getDefaultComponent());
    }
}
