/*
 * Declares the view fields for a section page layout, plus a SectionProto.Section variable, for a
 * concrete subclass to fill from the inflated view tree. The three included layouts are held as
 * child bindings and linked to this one in the constructor. inflate builds the binding through
 * DataBindingUtil for a fixed layout resource and casts the result to this type, so that layout
 * must map to a subclass of this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.eventz.proto.community.SectionProto;

public abstract class FragmentSectionBinding extends ViewDataBinding {

    // Variables
    protected SectionProto.Section section;

    public final AppBarLayout appBar;
    public final ToolbarHeaderBinding pageAppBar;
    public final CoordinatorLayout coordinator;
    public final ItemDetailBinding emptyState;
    public final SearchFieldBinding previewTag;
    public final ZProgressBar progressBar;
    public final PageRecyclerView recyclerView;
    public final FloatingActionButton fab;

    /**
     * The super call reserves 3 observed slots, matching cases 0 to 2 that the subclass handles in
     * onFieldChange.
     */
    protected FragmentSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ToolbarHeaderBinding pageAppBar, CoordinatorLayout coordinator, ItemDetailBinding emptyState, SearchFieldBinding previewTag, ZProgressBar progressBar, PageRecyclerView recyclerView, FloatingActionButton fab) {
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.pageAppBar = pageAppBar;
        // Linking each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.pageAppBar);
        this.coordinator = coordinator;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.previewTag = previewTag;
        setContainedBinding(this.previewTag);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.fab = fab;
    }

    public static FragmentSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        // Always inflated detached from the parent; the attach flag is not used
        return (FragmentSectionBinding) DataBindingUtil.inflate(layoutInflater, 2131558567, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the section here, and their setVariable forwards to it.
     */
    public abstract void setSection(SectionProto.Section section);

}
