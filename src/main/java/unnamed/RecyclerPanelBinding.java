/*
 * Abstract base for a panel bound to a ChannelListModel, holding a root FrameLayout, a title
 * ZTextView and a ZRecyclerView. The static inflate creates it through DataBindingUtil with the
 * default component, and RecyclerPanelBindingImpl assigns the views from its mapped array.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public final ZTextView titleView;

    public final ZRecyclerView recyclerView;

    protected ChannelListModel viewModel;

    protected RecyclerPanelBinding(final DataBindingComponent dataBindingComponent,
            final View view, final int n, final FrameLayout rootLayout,
            final ZTextView titleView, final ZRecyclerView recyclerView) {
        // Two registration slots are reserved: RecyclerPanelBindingImpl puts the model in slot 1
        // and the model's isEmpty flag in slot 0.
        super(dataBindingComponent, view, 2);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public static RecyclerPanelBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean b) {
        // The cast holds only if the binding that DataBindingUtil creates for this layout resource
        // extends this class.
        return (RecyclerPanelBinding) DataBindingUtil.inflate(layoutInflater, 2131558532, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
