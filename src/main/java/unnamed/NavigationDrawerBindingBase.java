/*
 * Holds a drawer's recycler view and image view for a binding class. It passes 0 listener slots to
 * the base, so nothing here is observed and the two views are only exposed as fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZRecyclerView;

public abstract class NavigationDrawerBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final ZRecyclerView recyclerView;

    protected NavigationDrawerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ZRecyclerView zRecyclerView, ImageView imageView2) {
        super(bindingComponent, root, 0);
        this.recyclerView = zRecyclerView;
        this.imageView = imageView2;
    }

}
