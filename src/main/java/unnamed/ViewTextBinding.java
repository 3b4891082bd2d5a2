/*
 * Abstract binding for a transcript header row, holding a divider and a label, with the HeaderItem
 * it shows kept in a protected field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ViewTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ZTextView label;

  protected TranscriptListAdapter.TranscriptItem.HeaderItem mItem;

  protected ViewTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, ZTextView label) {
    // No local observable slots are reserved, because the header item is never observed.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.label = label;
  }

}
