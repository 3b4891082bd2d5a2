/*
 * Concrete binding for the page layout with a preview tag. It has no variables of its own and only
 * applies theme colors, leaving everything else to its three included bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to pageAppBar, emptyState
 * and previewTag. The whole page therefore binds, reports pending work and follows a lifecycle as
 * one unit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;

public final class PagePreviewBinding extends PageLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the includes inside the slot-2 frame go to slots 5 and 6, and the page app bar
    // inside the slot-1 app bar goes to slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2
        , new String[] {"empty_state_new", "preview_tag"}
        , new int[] {5, 6}
        , new int[] {2131558544, 2131558674});
    sIncludes.setIncludes(1
        , new String[] {"page_app_bar"}
        , new int[] {4}
        , new int[] {2131558646});
    // No views are looked up by id, because every view needed here is tagged or included.
    sViewsWithIds = null;
  }
  /**
   * The frame at slot 2 that hosts the empty-state and preview-tag includes; it is kept only so
   * its tag can be cleared.
   */
  private final FrameLayout mboundView2;

  public PagePreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[1]
        , (ToolbarHeaderBinding) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (ItemDetailBinding) bindings[5]
        , (SearchFieldBinding) bindings[6]
        , (PageRecyclerView) bindings[3]
        );
    this.appBarLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x8 is the full-rebind bit. The includes are invalidated separately because each
            // tracks its own flags.
            mDirtyFlags = 0x8L;
    }
    pageAppBar.invalidateAll();
    emptyState.invalidateAll();
    previewTag.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts, so callers see the page as dirty until all of it is
    // bound.
    if (pageAppBar.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (previewTag.hasPendingBindings()) {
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
    pageAppBar.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
    previewTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePreviewTag((SearchFieldBinding) object, fieldId);
      case 1 :
        return onChangePageAppBar((ToolbarHeaderBinding) object, fieldId);
      case 2 :
        return onChangeEmptyState((ItemDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePreviewTag(SearchFieldBinding PreviewTag, int fieldId) {
    // fieldId 0 means the whole include changed, and it sets bit 0x1; the two handlers below set
    // 0x2 and 0x4 the same way.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageAppBar(ToolbarHeaderBinding PageAppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(ItemDetailBinding EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    // Theme colors are applied only on a full rebind. Bits 0x1 to 0x4 are never tested here.
    if ((dirtyFlags & 0x8L) != 0) {
        ThemeColors.setViewBackgroundColor(this.appBarLayout, "primaryColor");
        EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
    }
    // Each include runs its own pending bindings in this pass, after the theme colors.
    executeBindingsOn(pageAppBar);
    executeBindingsOn(emptyState);
    executeBindingsOn(previewTag);
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): previewTag
      flag 1 (0x2L): pageAppBar
      flag 2 (0x4L): emptyState
      flag 3 (0x8L): null
    flag mapping end*/
}
