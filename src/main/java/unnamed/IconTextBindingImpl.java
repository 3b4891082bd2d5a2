/*
 * Concrete binding for the icon-and-text layout. The static table gives the icon, the text and a
 * third view fixed array slots. The constructor casts the mapped views into the base fields, and
 * one dirty flag records pending work. With no variables or observed fields, executeBindings only
 * clears that flag and never touches the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.R;

public final class IconTextBindingImpl extends IconTextBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.text, 2);
    // A numeric resource id is put in slot 3, which the constructor casts to the divider view.
    sViewsWithIds.put(2131362100, 3);
  }

  public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 4 slots: 0 is the root container, 1 the icon, 2 the text and 3 the
    // divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
    );
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as set while storing nothing.
    return true;
  }

}
