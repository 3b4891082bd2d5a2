/*
 * Binding for the title-and-recycler layout with no expressions. A FrameLayout root sits in slot
 * 0, and two views found by id sit in slots 1 and 2; these are passed to the superclass as the
 * title and recycler views. invalidateAll marks the single dirty bit and executeBindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZRecyclerView;

public final class TitleRecyclerBindingImpl extends TitleRecyclerBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each put maps a view id to an array slot that mapBindings fills; the constructor turns slot
    // 1 into titleView and slot 2 into recyclerView.
    sViewsWithIds.put(2131362497, 1);
    sViewsWithIds.put(2131362669, 2);
  }

  @NonNull
  private final FrameLayout frameLayout;

  private long mDirtyFlags = -1;

  public TitleRecyclerBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ZRecyclerView) bindings[2]);
    this.frameLayout = (FrameLayout) bindings[0];
    // Only the root has its tag cleared; the two child views were located by id rather than by
    // binding tag.
    this.frameLayout.setTag(null);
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
