/*
 * Abstract binding base holding the SessionDateModel slot; ViewDataBinding is always given 2
 * observable slots.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SessionBindingBase extends ViewDataBinding {
    protected SessionDateModel viewModel;

    protected SessionBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, 2);
    }
}
