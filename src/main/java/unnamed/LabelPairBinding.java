/*
 * Abstract holder for a pair of text views bound to an AgendaTabViewModel. A static factory
 * inflates its layout through DataBindingUtil with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class LabelPairBinding extends ViewDataBinding {
    public final ZTextView labelView;
    public final ZTextView valueView;
    /**
     * Assigned by the concrete subclass's setVariable; executeBindings reads it for both texts and
     * their shared colour.
     */
    protected AgendaTabViewModel mViewModel;

    protected LabelPairBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextView labelView, ZTextView valueView) {
        super(bindingComponent, root, 2);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    // Always inflates without attaching; attachToRoot is ignored.
    public static LabelPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LabelPairBinding) DataBindingUtil.inflate(inflater, 2131558474, root, false, DataBindingUtil.getDefaultComponent());
    }
}
