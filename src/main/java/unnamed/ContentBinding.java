/*
 * Abstract binding base that reserves seven observable slots and holds an adapter and an item
 * position for subclasses to bind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {


    protected TicketButtonViewModel adapter;
    protected int itemPosition;

    protected ContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, 7);
    }

}
