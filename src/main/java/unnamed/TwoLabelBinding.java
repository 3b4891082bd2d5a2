/*
 * Abstract binding for a pair of ZTextView labels fed by a bindable DescriptionItem, which the
 * concrete subclass stores under variable id 11 and reads on each rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class TwoLabelBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView primaryLabel;
    @NonNull
    public final ZTextView secondaryLabel;
    @Bindable
    protected DescriptionItem viewModel;

    protected TwoLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextView primaryLabel, ZTextView secondaryLabel) {
        super(bindingComponent, root, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

}
