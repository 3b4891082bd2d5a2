/*
 * Holds a layout made of a single toolbar, exposed as toolbar.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Toolbar toolbar) {
        super(dataBindingComponent, view, 0);
        this.toolbar = toolbar;
    }
}
