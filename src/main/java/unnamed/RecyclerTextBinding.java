/*
 * Abstract binding for the channel-detail bottom-sheet layout. It holds header, title, empty and
 * footer texts around a RecyclerView, plus a protected CityViewModel supplied through its
 * implementation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView headerText;

  @NonNull
  public final ZTextView titleText;

  @NonNull
  public final ZTextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ZTextView footerText;

  protected CityViewModel mModel;

  protected RecyclerTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZTextView headerText, ZTextView titleText, ZTextView emptyText, RecyclerView list,
      ZTextView footerText) {
    // Two local observable slots are reserved: one for the model and one for a field read from it.
    super(_bindingComponent, _root, 2);
    this.headerText = headerText;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.list = list;
    this.footerText = footerText;
  }

  /**
   * Passes the default binding component, so no custom component reaches the binding adapters. The
   * result is cast to this type for the caller.
   */
  @NonNull
  public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the view is attached to it when attachToRoot is true.
    return (RecyclerTextBinding) DataBindingUtil.inflate(inflater, R.layout.channel_detail_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
