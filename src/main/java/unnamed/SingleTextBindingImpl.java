/*
 * Binding for the single-text layout with no expressions. The constructor takes the root text view
 * from slot 0, clears its binding tag and marks a full rebind. executeBindings only clears that
 * flag, so text must be set on the textView field directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBindingImpl extends SingleTextBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public SingleTextBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
  }

  private SingleTextBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // Clearing the tag removes the marker that data binding inflation leaves on the view.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to apply; resetting the flag is what lets hasPendingBindings return false
      // after the first pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
