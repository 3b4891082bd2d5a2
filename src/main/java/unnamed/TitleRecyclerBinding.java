/*
 * Abstract binding for a layout with a title text view and a recycler view, both exposed as fields
 * for callers to fill. It declares no variables, and inflate creates it through DataBindingUtil
 * with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZRecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ZRecyclerView recyclerView;

  protected TitleRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ZRecyclerView recyclerView) {
    // Zero observable local fields are reserved, as the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558545, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
