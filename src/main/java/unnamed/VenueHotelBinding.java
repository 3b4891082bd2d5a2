/*
 * Binds a layout that includes two hotel item cards and manages them as children. It keeps no data
 * of its own, so its work is passing invalidation, the lifecycle owner and pending-binding runs
 * down to both item bindings. A dirty bit per child (0x1, 0x2) is set when that child reports a
 * whole-object change, and 0x4 marks a full invalidation. executeBindings only clears these bits
 * and then runs each child's pending bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;

public final class VenueHotelBinding extends ContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Three binding slots: index 0 is the root layout, which includes venue_hotel_item twice, at
    // indexes 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"venue_hotel_item","venue_hotel_item"},new int[]{1,2},new int[]{R.layout.venue_hotel_item,R.layout.venue_hotel_item});
    sViewsWithIds = null;
  }

  public VenueHotelBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VenueHotelBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The two included item bindings from indexes 1 and 2 are handed to the superclass, with 2
    // observable slots for them.
    super(bindingComponent, root, 2, (SubItemBinding) bindings[1],(SubItemBinding) bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full-invalidation bit; it replaces the initial -1.
            dirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full rebind of this layout also refreshes both cards.
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for this binding.
    if (firstItem.hasPendingBindings()) {
      return true;
    }
    if (secondItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and returns true for every id.
      return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSubItem1Changed((SubItemBinding) object, fieldId);
      case 1 :
        return onSubItem2Changed((SubItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSubItem1Changed(SubItemBinding SubItem, int fieldId) {
    // Field id 0 is the whole-object change id; any other id returns false and leaves the flags
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubItem2Changed(SubItemBinding SubItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
  }

  /**
   * Inflates venue_hotel (two venue_hotel_item cards side by side).
   */
  @NonNull
  public static VenueHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.venue_hotel, root, attachToRoot);
  }
}
