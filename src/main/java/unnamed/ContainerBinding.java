package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout whose only bound view is a FrameLayout container, or for one that
 * holds two included sub-item bindings side by side; each layout fills the views it has and
 * leaves the others null.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    // views
    public final SubItemBinding firstItem;
    public final SubItemBinding secondItem;

    protected ContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container) {
        // localFieldCount is not forwarded: the base always reserves 0 observable slots.
        super(bindingComponent, root, 0);
        this.container = container;
        this.firstItem = null;
        this.secondItem = null;
    }

    // constructor
    protected ContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SubItemBinding firstItem
        , SubItemBinding secondItem
        ) {
        super(bindingComponent, root, 2);
        this.container = null;
        this.firstItem = firstItem;
        // Each one is registered as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
    }

    /**
     * Inflates the layout without a parent and without attaching it, using the default binding
     * component.
     */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        return (ContainerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return (ContainerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
