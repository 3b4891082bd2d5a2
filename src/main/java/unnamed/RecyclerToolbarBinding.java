/*
 * An abstract binding exposing a RecyclerView, a Toolbar and a title TextView. It observes no
 * fields, so super receives 0. Subclasses pass the views in the order recycler, toolbar, title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    protected RecyclerToolbarBinding(DataBindingComponent dataBindingComponent, View view, int i, RecyclerView recyclerView, Toolbar toolbar, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = textView;
    }
}
