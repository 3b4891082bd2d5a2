/*
 * Applies a color and a BorderDrawableHolder to a badge text view through dirty bits: setColor
 * sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and each is followed by
 * requestRebind. executeBindings takes the bits and clears them under the lock, then updates only
 * the view properties those bits cover. No observables are registered, so changes inside the
 * holder appear only after the holder is set again or the binding is invalidated.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class BadgeBindingImpl extends BadgeBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor then replaces this with the full-rebind bit through
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public BadgeBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
  }

  private BadgeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // mapBindings was asked for one slot, so index 0 holds the root text view.
    super(bindingComponent, root, 0, (ZTextView) bindings[0]);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Ids other than 7 and 11 return false, so the caller can tell that this layout lacks that
    // variable.
    if (7 == variableId) {
      setColor((int) variable);
    }
    else if (11 == variableId) {
      setViewModel((BorderDrawableHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setColor(int Color) {
    this.color = Color;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable BorderDrawableHolder ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GradientDrawable viewModelDrawable = null;
    int viewModelFillColor = 0;
    BorderDrawableHolder viewModel = this.viewModel;
    int color = this.color;

    // 0x6 covers the view-model bit and the full-rebind bit. With a null holder the drawable stays
    // null and the text color stays 0.
    if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
      viewModelFillColor = viewModel.getColor();
      viewModelDrawable = viewModel.getDrawable();
    }
    // 0x5 covers the color bit or a full rebind; for example, setColor alone leaves 0x1, so only
    // this branch runs.
    if ((dirtyFlags & 0x5L) != 0) {
      ThemeColors.setGravity(this.textView, color);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapter.setBackground(this.textView, viewModelDrawable);
      this.textView.setTextColor(viewModelFillColor);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
