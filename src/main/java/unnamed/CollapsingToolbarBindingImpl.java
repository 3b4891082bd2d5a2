/*
 * Binds a collapsing toolbar layout that has no variables or expressions; it only locates sixteen
 * views and hands them to the superclass. The static id table maps each view id to its slot in the
 * array that mapBindings fills, with slot 0 being the root. The constructor casts each slot to its
 * view type. Since nothing is bound, executeBindings only clears the flag that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.view.AppBarLayout;

public final class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry pairs a view id with a slot from 1 to 15; mapBindings uses the table to place
    // views found by id into the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsingToolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.infoLayout, 3);
    sViewsWithIds.put(R.id.infoIcon, 4);
    sViewsWithIds.put(R.id.eventName, 5);
    sViewsWithIds.put(R.id.dateText, 6);
    sViewsWithIds.put(R.id.location_text, 7);
    sViewsWithIds.put(R.id.bannerText, 8);
    sViewsWithIds.put(R.id.time_layout, 9);
    sViewsWithIds.put(R.id.logoImage3, 10);
    sViewsWithIds.put(R.id.logoImage1, 11);
    sViewsWithIds.put(R.id.logoImage2, 12);
    sViewsWithIds.put(R.id.logoImage4, 13);
    sViewsWithIds.put(R.id.placeholder_frame, 14);
    sViewsWithIds.put(R.id.placeholder_image, 15);
  }

  private long mDirtyFlags = -1;

  public CollapsingToolbarBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    // The array size of 16 is slot 0 for the root plus the fifteen id-mapped slots.
    this(bindings, root, mapBindings(bindings, root, 16, sIncludes, sViewsWithIds));
  }

  private CollapsingToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order rather than slot order; for
    // example, bannerText is slot 8 but comes right after the root.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (TextView) bindings[8], (CollapsingToolbarLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[13], (TextView) bindings[7], (FrameLayout) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[9], (Toolbar) bindings[2]);
    this.appBarLayout.setTag(null);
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
      // Clearing the flag is all that is needed for hasPendingBindings to return false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
