package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout whose only bound view is a FrameLayout container.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected ContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container) {
        // localFieldCount is not forwarded: the base always reserves 0 observable slots.
        super(bindingComponent, root, 0);
        this.container = container;

    }

    /**
     * Inflates the layout without a parent and without attaching it, using the default binding
     * component.
     */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        return (ContainerBinding) DataBindingUtil.inflate(inflater, 2131558450, null, false, DataBindingUtil.getDefaultComponent());
    }

}
