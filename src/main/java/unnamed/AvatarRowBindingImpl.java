/*
 * Binds a SpeakerItemViewModel onto the speaker row. setMember, or a change notification from the
 * view model, sets a dirty bit, and the data binding base schedules a rebind. executeBindings then
 * copies the name, designation, image URLs, avatar member and click handling onto the views. A
 * long of pending flags carries state between these calls, guarded by synchronizing on the
 * binding. executeBindings takes and clears the flags under that lock before it reads the view
 * model, so changes that arrive while it runs stay pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class AvatarRowBindingImpl extends AvatarRowBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private final ConstraintLayout rootLayout;
   /**
    * Created on the first bind and reused afterwards. Each bind points it at the current member
    * instead of allocating a new listener.
    */
   private AvatarRowBindingImpl.ClickListener clickListener;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 straight
    * away.
    */
   private long pendingFlags = -1L;

   public AvatarRowBindingImpl(final DataBindingComponent bindingComponent, final View root) {
      // mapBindings collects 8 views from the tagged layout. Index 0 is the root and indices 1 to
      // 7 are the child views, handed on in the order the private constructor expects.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
   }

   private AvatarRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      super(bindingComponent, root, 1, (AvatarView)bindings[1], (ZTextView)bindings[2], (ImageView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[5], (ZTextView)bindings[3]);
      // Once mapBindings has run, the layout's binding tags are no longer needed, so each mapped
      // view's tag is reset to null.
      this.avatarView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.nameText.setTag(null);
      this.iconView.setTag(null);
      this.coverImage.setTag(null);
      this.statusIcon.setTag(null);
      this.ribbonIcon.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(root);
      // Queues the first full bind, which sets both the theme colours and the member values, even
      // if those values are null.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing. A full invalidation sets only bit 1, and executeBindings
         // still treats that as covering the member through its mask of 3.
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
      // Only variable id 11 is accepted. Any other id leaves the binding unchanged and returns
      // false, so the caller knows the variable was not consumed.
      if(11 == variableId) {
         this.setMember((SpeakerItemViewModel)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setMember(final SpeakerItemViewModel Member) {
      // Moves the observer registration in slot 0 to the new view model, so its later property
      // notifications reach onFieldChange.
      this.updateRegistration(0, Member);
      this.member = Member;
      synchronized(this) {
         this.pendingFlags |= 1L;
      }

      // Tells listeners of this binding that variable 11 changed before the rebind is requested.
      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // Only slot 0 holds an observable, so any other slot id is ignored.
      if(localFieldId != 0) {
         return false;
      }

      return this.onMemberChanged((SpeakerItemViewModel)object, fieldId);
   }

   private boolean onMemberChanged(final SpeakerItemViewModel Member, final int fieldId) {
      // Only field id 0 marks the row dirty. Notifications for any other field id return false and
      // cause no rebind.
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
         // The flags are read and reset under the lock. A setMember that runs at the same time
         // either lands in this pass or stays pending for the next one.
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      SpeakerItemViewModel member = this.member;
      // bit 0: member changed, bit 1: initial bind
      long memberDirty = 3L & dirtyFlags;
      AvatarRowBindingImpl.ClickListener noListener = null;
      EventMember eventMember = null;
      String designation;
      String userName;
      String linkedInProfileUrl;
      String twitterProfileUrl;
      String facebookProfileUrl;
      String profilePictureUrl;
      AvatarRowBindingImpl.ClickListener clickHandler;
      int designationVisibility;
      // With a null member the else branch supplies nulls and 0. A dirty pass then clears the
      // texts and images, removes the click listener, and leaves the subtitle at visibility 0,
      // which is View.VISIBLE.
      if(memberDirty != 0L && member != null) {
         profilePictureUrl = member.getShowTime();
         AvatarRowBindingImpl.ClickListener listener = this.clickListener;
         if(listener == null) {
            listener = new AvatarRowBindingImpl.ClickListener();
            this.clickListener = listener;
         }

         // Pointing the shared listener at this member means a click always goes to the member
         // bound most recently.
         listener.Member = member;
         clickHandler = member != null ? listener : noListener;
         eventMember = member.getMember();
         designation = member.getDesignation();
         userName = member.getName();
         linkedInProfileUrl = member.getLinkedinUrl();
         twitterProfileUrl = member.getTwitterUrl();
         facebookProfileUrl = member.getFacebookUrl();
         // getVisibility returns an int that goes straight to setVisibility, so it must be one of
         // the View visibility constants.
         designationVisibility = member.getVisibility();
      } else {
         clickHandler = null;
         profilePictureUrl = null;
         designation = null;
         userName = null;
         linkedInProfileUrl = null;
         twitterProfileUrl = null;
         facebookProfileUrl = null;
         designationVisibility = 0;
      }

      // Example: after the constructor the flags are 2, so memberDirty is 2 and both this block
      // and the theme block run. After a setMember on its own the flags are 1, so only this block
      // runs.
      if(memberDirty != 0L) {
         this.avatarView.setMember(eventMember);
         ObservableView.setViewOnClickListener(this.rootLayout, clickHandler);
         BindingAdapters.setText(this.nameText, userName);
         BindingAdapters.setImageUrl(this.iconView, profilePictureUrl);
         BindingAdapters.setImageUrl(this.coverImage, linkedInProfileUrl);
         BindingAdapters.setImageUrl(this.statusIcon, facebookProfileUrl);
         BindingAdapters.setImageUrl(this.ribbonIcon, twitterProfileUrl);
         BindingAdapters.setText(this.subtitleText, designation);
         this.subtitleText.setVisibility(designationVisibility);
      }

      // Theme colours do not depend on the member, so they are set only when bit 1 is present.
      if((dirtyFlags & 2L) != 0L) {
         ThemeColors.setTextOrToolbarColor(this.nameText, "secondaryTextColor", 0.87F);
         ThemeColors.setTextOrToolbarColor(this.subtitleText, "secondaryTextColor", 0.54F);
      }

   }

   /**
    * One instance per binding. executeBindings writes its Member field before attaching it to the
    * root layout.
    */
   public static final class ClickListener implements View.OnClickListener {
      SpeakerItemViewModel Member;

      @Override
      public final void onClick(final View view) {
         this.Member.onItemClicked(view);
      }
   }
}
