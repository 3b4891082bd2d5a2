/*
 * Abstract binding for a layout whose bound view is a RecyclerView, with a SpeakerAdapterHolder
 * view model field that the subclass sets. inflate goes through DataBindingUtil with the default
 * component to create the binding for the given layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SpeakerAdapterHolder viewModel;

  protected RecyclerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // Zero observable local fields are reserved, so changes inside the view model are not watched.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558541, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
