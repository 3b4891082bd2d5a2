/*
 * Declares the views of a list screen (a toolbar, a progress bar and a RecyclerView), plus two
 * included layouts held as child bindings. The constructor registers both child bindings as
 * contained, so they rebind together with this one. inflate creates the layout with no parent and
 * without attaching it.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZProgressBar;

public abstract class ProgressListBinding extends ViewDataBinding {
    @NonNull
    public final ItemDetailBinding emptyStateBinding;
    @NonNull
    public final SearchFieldBinding previewBinding;
    @NonNull
    public final ZProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;


    /**
     * The base class is told there are 2 observed local fields, one for each included binding.
     */
    protected ProgressListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ItemDetailBinding emptyStateBinding, SearchFieldBinding previewBinding, ZProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, 2);
        this.emptyStateBinding = emptyStateBinding;
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.emptyStateBinding);
        this.previewBinding = previewBinding;
        setContainedBinding(this.previewBinding);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
        return (ProgressListBinding) DataBindingUtil.inflate(inflater, 2131558434, null, false, DataBindingUtil.getDefaultComponent());
    }


}
