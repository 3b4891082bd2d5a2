/*
 * Holds a layout with a single label text view, and provides a factory that inflates it through
 * the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class LabelBinding extends ViewDataBinding {
    public final ZTextView label;

    protected LabelBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, ZTextView label) {
        super(dataBindingComponent, view, 0);
        this.label = label;
    }

    // Never attaches the inflated layout to the parent.
    public static LabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root is still passed, so the inflater can take layout parameters for the new view from
        // it.
        return (LabelBinding) DataBindingUtil.inflate(inflater, 2131558731, root, false, DataBindingUtil.getDefaultComponent());
    }
}
