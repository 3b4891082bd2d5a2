/*
 * Abstract binding that holds a recycler view and a toolbar for one layout. inflate creates the
 * generated concrete subclass with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZRecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final ZRecyclerView recyclerView;

    public final Toolbar toolbar;

    protected ToolbarRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ZRecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment to a root.
        return (ToolbarRecyclerBinding) DataBindingUtil.inflate(inflater, 2131558444, null, false, DataBindingUtil.getDefaultComponent());
    }
}
