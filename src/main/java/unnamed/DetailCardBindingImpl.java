/*
 * Binds a TestimonialViewModel onto a card. The quote, designation and giver go to three text
 * views, and the image URL with its scale type goes to the circular avatar. setVariable and view
 * model notifications set a dirty bit in pendingFlags. executeBindings takes and clears the flags
 * under a lock, writes the view model values on either bit, and sets theme text colours only on a
 * full invalidation. The thumbnail and icon views are exposed but not bound here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.CircleView;

public final class DetailCardBindingImpl extends DetailCardBinding2 {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps the thumbnail and icon resource ids to slots 5 and 6 of the bindings array, so
    * mapBindings finds those two views by id.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final CardView rootCard;
   private long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.testimonial_thumbnail, 5);
      sViewsWithIds.put(R.id.testimonial_icon, 6);
   }

   public DetailCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
      // 7 slots: 0 is the root card, 1 to 4 are the tagged views, and 5 and 6 are the views found
      // by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
   }

   private DetailCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The array order is not the field order. For example, slot 4 becomes secondaryText and slot
      // 2 becomes the avatar, so keep these indices matched to the layout whenever it changes.
      super(bindingComponent, root, 1, (ZTextView)bindings[1], (ZTextView)bindings[4], (ImageView)bindings[6], (CircleView)bindings[2], (ZTextView)bindings[3], (ImageView)bindings[5]);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      this.avatarView.setTag(null);
      this.rootCard = (CardView)bindings[0];
      this.rootCard.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets only bit 1. executeBindings masks with 3, so the view model values are bound again
         // as well.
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
      boolean variableSet = false;
      if(11 == variableId) {
         TestimonialViewModel viewModel = (TestimonialViewModel)variable;
         // Moves the observer registration in slot 0 to the new view model, so its notifications
         // reach onFieldChange.
         this.updateRegistration(0, viewModel);
         this.viewModel = viewModel;
         synchronized(this) {
            this.pendingFlags |= 1L;
         }

         this.notifyPropertyChanged(11);
         super.requestRebind();
         variableSet = true;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      if(localFieldId != 0) {
         return false;
      }

      return this.onViewModelChanged((TestimonialViewModel)object, fieldId);
   }

   private boolean onViewModelChanged(final TestimonialViewModel ViewModel, final int fieldId) {
      // Only field id 0 marks the card dirty. Any other field id is ignored.
      if(fieldId == 0) {
         synchronized(this) {
            this.pendingFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      TestimonialViewModel viewModel = this.viewModel;
      // bit 0: view model changed, bit 1: initial bind
      long viewModelDirty = 3L & dirtyFlags;
      // designation starts as null here, so a dirty pass with no view model clears it along with
      // the values the else branch sets to null.
      String designation = null;
      String organisation;
      ImageScaleType scaleType;
      String photo;
      String message;
      if(viewModelDirty != 0L && viewModel != null) {
         designation = viewModel.getDesignation();
         organisation = viewModel.getGivenBy();
         scaleType = viewModel.getImageScaleType();
         // imageUrl is worked out once, on first read.
         photo = viewModel.getImageUrl();
         message = viewModel.getQuote();
      } else {
         message = null;
         organisation = null;
         scaleType = null;
         photo = null;
      }

      if(viewModelDirty != 0L) {
         BindingAdapters.setText(this.primaryText, message);
         BindingAdapters.setText(this.secondaryText, designation);
         // The photo and its scale type travel together. With a null view model both are null.
         ThemeColors.loadImage(this.avatarView, photo, scaleType);
         BindingAdapters.setText(this.subtitleText, organisation);
      }

      if((dirtyFlags & 2L) != 0L) {
         // Runs only on bit 1, so theme colours are set once per full invalidation and not on each
         // view model change.
         ThemeColors.setTextOrToolbarColor(this.primaryText, "secondaryTextColor", 0.0F);
         ThemeColors.setTextOrToolbarColor(this.secondaryText, "secondaryTextColor", 0.0F);
         ThemeColors.setTextOrToolbarColor(this.subtitleText, "secondaryTextColor", 0.0F);
      }

   }
}
