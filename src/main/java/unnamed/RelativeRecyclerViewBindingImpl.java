/*
 * Binds a SpeakerAdapterHolder to a RecyclerView inside a RelativeLayout root. Setting the view
 * model marks bit 0x1 and invalidateAll marks 0x2. For either bit, executeBindings attaches the
 * holder's speaker adapter; scroll and overscroll-color setup runs only for the full-rebind bit.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RelativeRecyclerViewBindingImpl extends RecyclerViewBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout relativeLayout;

  private long mDirtyFlags = -1;

  public RelativeRecyclerViewBindingImpl(@NonNull DataBindingComponent bindings,
      @NonNull View root) {
    // Two slots: the root RelativeLayout in 0 and the RecyclerView in 1.
    this(bindings, root, mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
  }

  private RelativeRecyclerViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.relativeLayout = (RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (11 == variableId) {
      // The holder is stored without registering an observable. Its adapter is read again only
      // when the holder is set anew or the binding is invalidated.
      this.viewModel = (SpeakerAdapterHolder) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberListAdapter adapter = null;
    SpeakerAdapterHolder viewModel = this.viewModel;

    // With a null holder the adapter stays null, so setAdapter receives null and detaches any
    // previous adapter.
    if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
      adapter = viewModel.getSpeakerAdapter();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    // Bit 0x2 is only set by invalidateAll, so these run once per full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      // If setVariable runs before the first pass, the constructor's 0x2 and the setter's 0x1
      // combine into 0x3, so both the adapter and this setup are applied.
      ViewExtensionsKt.scrollToTop(this.recyclerView, 4);
      EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
