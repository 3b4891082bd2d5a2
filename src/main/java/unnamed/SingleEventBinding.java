/*
 * Abstract holder for a row with a count text, a container and a title text, bound to a
 * SingleEventViewModel that subclasses receive through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class SingleEventBinding extends ViewDataBinding {
    public final ZTextView countText;
    public final ConstraintLayout container;
    public final ZTextView titleText;
    protected SingleEventViewModel mViewModel;

    protected SingleEventBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextView countText, ConstraintLayout container, ZTextView titleText) {
        super(bindingComponent, root, 2);
        this.countText = countText;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * In CountItemBinding this stores the model in mViewModel, sets bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(SingleEventViewModel viewModel);
}
