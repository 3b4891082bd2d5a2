/*
 * Abstract base for an agenda tab screen binding. It holds a RecyclerView, a root CardView, a
 * title ZTextView, two LinearLayouts, a CustomTablayout and an included SingleEventBinding header,
 * plus a protected AgendaViewModel exposed through getViewModel. The static inflate goes through
 * DataBindingUtil with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZTextView;

public abstract class TabsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final CardView cardView;

    public final ZTextView titleView;

    public final LinearLayout container;

    public final SingleEventBinding header;

    public final LinearLayout tabsContainer;

    public final CustomTablayout tabLayout;

    protected AgendaViewModel viewModel;

    protected TabsBinding(final DataBindingComponent dataBindingComponent, final View view,
            final int n, final RecyclerView recyclerView, final CardView cardView,
            final ZTextView titleView, final LinearLayout container, final SingleEventBinding header,
            final LinearLayout tabsContainer, final CustomTablayout tabLayout) {
        // Five registration slots are reserved for the observables that TabsBindingImpl tracks.
        super(dataBindingComponent, view, 5);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.container = container;
        this.header = header;
        // Marking the header as a contained binding routes its rebind requests through this
        // binding, so both are scheduled together.
        this.setContainedBinding((ViewDataBinding) this.header);
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
    }

    public final AgendaViewModel getViewModel() {
        return this.viewModel;
    }

    public static TabsBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean b) {
        return (TabsBinding) DataBindingUtil.inflate(layoutInflater, 2131558536, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
