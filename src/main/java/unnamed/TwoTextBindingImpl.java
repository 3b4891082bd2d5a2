/*
 * Binds an ItemOptions onto two text views inside a scroll view. The label goes to primaryText,
 * the hint to secondaryText, and the enabled flag to the secondary text's visibility. setVariable
 * stores the view model and sets a dirty bit. executeBindings clears the pending flags under a
 * lock, applies theme gravity, colours and overscroll colour on a full invalidation, and writes
 * the view model values on any dirty pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public final class TwoTextBindingImpl extends TwoTextBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private final LinearLayout container;
   private final ScrollView scrollView;
   private long pendingFlags = -1L;

   public TwoTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
      // 4 slots: 0 is the container, 1 is secondaryText, 2 is the scroll view and 3 is
      // primaryText, matching the indices the private constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
   }

   private TwoTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      super(bindingComponent, root, 0, (ZTextView)bindings[3], (ZTextView)bindings[1]);
      this.primaryText.setTag(null);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.scrollView = (ScrollView)bindings[2];
      this.scrollView.setTag(null);
      this.secondaryText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      boolean variableSet;
      if(11 == variableId) {
         // Stored without updateRegistration, so changes inside the view model are not observed,
         // and onFieldChange always returns false.
         this.viewModel = (ItemOptions)variable;
         synchronized(this) {
            this.pendingFlags |= 1L;
         }

         this.notifyPropertyChanged(11);
         super.requestRebind();
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      ItemOptions viewModel = this.viewModel;
      // bit 0: view model changed, bit 1: initial bind
      long themeDirty = 2L & dirtyFlags;
      // Stays false when there is no view model, so the secondary text then gets whatever
      // toVisibility returns for false.
      boolean visibility = false;
      int gravity;
      if(themeDirty != 0L) {
         // The default gravity is looked up only on a full invalidation, since only that pass
         // applies it.
         gravity = ThemeColors.getDefaultGravity();
      } else {
         gravity = 0;
      }

      long viewModelDirty = dirtyFlags & 3L;
      String secondary = null;
      String primary;
      if(viewModelDirty != 0L && viewModel != null) {
         secondary = viewModel.getHint();
         visibility = viewModel.getEnabled();
         primary = viewModel.getLabel();
      } else {
         primary = null;
      }

      // The same gravity goes to both texts and the container, so they all align the same way.
      if(themeDirty != 0L) {
         this.primaryText.setGravity(gravity);
         ThemeColors.setTextOrToolbarColor(this.primaryText, "secondaryTextColor", 0.87F);
         this.container.setGravity(gravity);
         EdgeGlowColorKt.applyOverScrollColor(this.scrollView, "primaryColor");
         this.secondaryText.setGravity(gravity);
         ThemeColors.setTextOrToolbarColor(this.secondaryText, "secondaryTextColor", 0.87F);
      }

      if(viewModelDirty != 0L) {
         BindingAdapters.setText(this.primaryText, primary);
         BindingAdapters.setText(this.secondaryText, secondary);
         // The view model's enabled value drives the secondary text's visibility, not its enabled
         // state.
         this.secondaryText.setVisibility(BindingAdapters.toVisibility(visibility));
      }

   }
}
