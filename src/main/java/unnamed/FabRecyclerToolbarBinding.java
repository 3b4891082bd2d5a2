/*
 * Abstract binding that exposes the button, list and toolbar of its layout as public fields; a
 * static inflate creates the concrete binding with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerToolbarBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected FabRecyclerToolbarBinding(DataBindingComponent bindingComponent, View view, int i, FloatingActionButton floatingActionButton, RecyclerView recyclerView, Toolbar toolbar) {
        // Reserves no observable slots and ignores the int argument.
        super(bindingComponent, view, 0);
        this.fab = floatingActionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FabRecyclerToolbarBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the layout with this resource id without attaching it to a parent.
        return (FabRecyclerToolbarBinding) DataBindingUtil.inflate(layoutInflater, 2131558445, null, false, DataBindingUtil.getDefaultComponent());
    }
}
