package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two included sub-item bindings side by side.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    // views
    public final SubItemBinding firstItem;
    public final SubItemBinding secondItem;

    // constructor
    protected ContainerBinding(kf bindingComponent, View root, int localFieldCount
        , SubItemBinding firstItem
        , SubItemBinding secondItem
        ) {
        super(bindingComponent, root, 2);
        this.firstItem = firstItem;
        // Each one is registered as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return (ContainerBinding) kg.a(inflater, R.layout.container, root, true, kg.a());
    }
}
