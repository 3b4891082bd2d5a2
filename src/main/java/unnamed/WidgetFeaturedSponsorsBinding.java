/*
 * Abstract binding that exposes a single recycler view and declares no variables or model field.
 * RecyclerContainerBinding extends it, and inflate returns whichever concrete binding
 * DataBindingUtil maps to the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZRecyclerView;

public abstract class WidgetFeaturedSponsorsBinding extends ViewDataBinding {

    public final ZRecyclerView recyclerView;

    protected WidgetFeaturedSponsorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZRecyclerView recyclerView) {
        // No observable slots, since nothing here is bound to data.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    // Always inflated detached from the parent
    public static WidgetFeaturedSponsorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WidgetFeaturedSponsorsBinding) DataBindingUtil.inflate(inflater, 2131558791, root, false, DataBindingUtil.getDefaultComponent());
    }

}
