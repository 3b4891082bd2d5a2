/*
 * Abstract data-binding class with one observation slot, whatever i holds, and a protected
 * FilterTagViewModel for the concrete binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    protected FilterTagViewModel mViewModel;

    protected SimpleBinding(DataBindingComponent dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, 1);
    }
}
