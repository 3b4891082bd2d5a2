/*
 * Abstract data-binding class for a dialog section made of a header text, a RecyclerView, a footer
 * text and a container, holding an AgendaFilterDialog model. The static inflate builds it from its
 * layout through DataBindingUtil with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZTextView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ZTextView footerText;
    public final ZTextView headerText;
    protected AgendaFilterDialog mViewModel;
    public final RecyclerView recyclerView;

    protected RecyclerSectionBinding(DataBindingComponent dataBindingComponent, View view, int i, ZTextView zTextView, RecyclerView recyclerView2, ZTextView zTextView2, LinearLayout linearLayout) {
        // One observation slot, used for the model, whatever i holds.
        super(dataBindingComponent, view, 1);
        this.headerText = zTextView;
        this.recyclerView = recyclerView2;
        this.footerText = zTextView2;
        this.container = linearLayout;
    }

    public static RecyclerSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The cast relies on DataBindingUtil returning a subclass of this type for that layout
        // resource.
        return (RecyclerSectionBinding) DataBindingUtil.inflate(layoutInflater, 2131558469, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
