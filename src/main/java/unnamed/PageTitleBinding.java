/*
 * Concrete binding for the titled page layout. It binds no variables and applies theme colors to
 * the app bar, the recycler list and the toolbar. The included empty-state binding receives its
 * own invalidation, pending checks, lifecycle owner and binding pass through this class. Changes
 * reported by emptyState set bit 0x1 and queue a rebind, and each executeBindings pass runs
 * emptyState's pending bindings after its own work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.zanalytics.R;

public final class PageTitleBinding extends PageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the empty-state layout is included under the root at slot 0, and its binding is
    // stored at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[] {"empty_state_new"}
        , new int[] {4}
        , new int[] {2131558544});
    // title has no binding tag, so it is found by its id and stored at slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
  }
  /**
   * The root coordinator layout at slot 0, kept only so its tag can be cleared.
   */
  private final CoordinatorLayout mboundView0;

  public PageTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (ItemDetailBinding) bindings[4]
        , (ZRecyclerView) bindings[3]
        , (ZTextView) bindings[5]
        , (Toolbar) bindings[2]
        );
    this.appBarLayout.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-rebind bit. emptyState is invalidated on its own because it tracks
            // separate flags.
            mDirtyFlags = 0x2L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {

    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyState((ItemDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyState(ItemDetailBinding EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs only on a full rebind. It colors the app bar, the overscroll glow and the toolbar,
    // whose background is resolved from the root view's context.
    if ((dirtyFlags & 0x2L) != 0) {
        ThemeColors.setViewBackgroundColor(this.appBarLayout, "primaryColor");
        EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
        ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
        ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
    }
    // Bit 0x1 is not tested here; emptyState runs whatever it has pending.
    executeBindingsOn(emptyState);
  }
  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyState
      flag 1 (0x2L): null
    flag mapping end*/
}
