/*
 * Binds one CommentItem to a comment row. setVm stores the item and registers it as observable
 * field 4, and executeBindings registers the item's likeIcon, likeEnabled, likeCountLabel and
 * likeCount holders as fields 0 to 3. A change on any of them sets one bit in mDirtyFlags through
 * onFieldChange and requests a rebind. executeBindings takes and clears those bits and refreshes
 * only the views whose mask overlaps them. Three nested listener objects are created lazily, given
 * the current item through setValue and reused across rebinds.
 */
package unnamed;
import androidx.databinding.ObservableInt;

import io.realm.RealmResults;
import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.gallery.GalleryLike;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class CommentItemBinding2 extends PostHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the divider in bindings slot 8 so mapBindings finds it even though no expression binds
     * it, which is why the constructor never clears its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private CommentMenuListener mMenuListener;
    @Nullable
    private LikesClickListener mLikesListener;
    @Nullable
    private CommentClickListener mCommentClickListener;

    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array: slot 0 is the root ConstraintLayout and slots 1 to 8 are
     * the child views handed to the base class.
     */
    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.zoho.backstage.view.imageView.AvatarView) bindings[1]
                , (android.view.View) bindings[8]
                , (com.zoho.backstage.view.ZTextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.zoho.backstage.view.ZEmojiTextView) bindings[7]
                , (com.zoho.backstage.view.TimeStampView) bindings[3]
                , (com.zoho.backstage.view.ZTextView) bindings[2]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.spacerView.setTag(null);
        this.statusImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);
        this.timeStamp.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Only the initial-binding bit 0x20 is set,
                // and 0x20 is part of every mask in executeBindings, so this one bit refreshes
                // every view; for example 0x20 & 0x31 is nonzero, so the like icon is re-read too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to setVm; any other id returns false so the
        // caller knows this binding did not take it.
        if (11 == variableId) {
            setVm((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable CommentItem ViewModel) {
        // Registering the item as local field 4 moves the listener off any previous item, so only
        // the current one reaches onCommentChanged. Bit 0x10 is in every mask except the
        // initial-only 0x20, so a new item rebinds every item-driven view.
        updateRegistration(4, ViewModel);
        this.mVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 likeIcon, 1 likeEnabled, 2
        // likeCountLabel, 3 likeCount, 4 the item. A true result from a handler makes the base
        // class request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFlagChanged((ObservableInt) object, fieldId);
            case 4 :
                return onCommentChanged((CommentItem) object, fieldId);
        }
        return false;
    }
    private boolean onDrawableChanged(ObservableField<Drawable> ViewModelLikeIcon, int fieldId) {
        // Only field id 0 marks the bit; a change reported under any other property id returns
        // false and causes no rebind. The other four handlers follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanChanged(ObservableBoolean ViewModelLikeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelLikeCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableInt ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentChanged(CommentItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable viewModelLikeIconGet = null;
        int viewModelLikeCountGet = 0;
        ObservableInt viewModelLikeCount = null;
        hirondelle.date4j.DateTime viewModelLastModified = null;
        ObservableBoolean viewModelLikeEnabled = null;
        String viewModelLikeCountLabelGet = null;
        ObservableField<Drawable> viewModelLikeIcon = null;
        String viewModelCreatorName = null;
        CommentMenuListener MenuListenerViewModel = null;
        ObservableField<String> viewModelLikeCountLabel = null;
        boolean viewModelLikeCountGetInt0Boolean = false;
        LikesClickListener LikesListenerViewModel = null;
        UserProfile viewModelCreator = null;
        boolean viewModelLikeEnabledGet = false;
        String viewModelMessage = null;
        CommentClickListener CommentClickListenerViewModel = null;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while binding
            // runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItem viewModel = this.mVm;
        // 0x3f covers all six bits, so any pending change re-reads message, lastModified and
        // creatorName and refreshes the listeners, although these are applied only under mask 0x30
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.lastModified
                    viewModelLastModified = viewModel.getLastModified();
                    // read viewModel.creatorName
                    viewModelCreatorName = viewModel.getCreatorName();
                }


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeIcon
                            viewModelLikeIcon = viewModel.getLikeIcon();
                        }
                        // Runs even when the holder is null, so local field 0 follows the item's
                        // current likeIcon holder and a replaced holder stops triggering rebinds;
                        // fields 1 to 3 below work the same way.
                        updateRegistration(0, viewModelLikeIcon);


                        if (viewModelLikeIcon != null) {
                            // read viewModel.likeIcon.get()
                            viewModelLikeIconGet = viewModelLikeIcon.get();
                        }
                }


                if (viewModel != null) {
                    // context menu listener bound to viewModel
                    MenuListenerViewModel = (((mMenuListener == null) ? (mMenuListener = new CommentMenuListener()) : mMenuListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // likes list listener bound to viewModel
                    LikesListenerViewModel = (((mLikesListener == null) ? (mLikesListener = new LikesClickListener()) : mLikesListener).setValue(viewModel));
                    // read viewModel.creator
                    viewModelCreator = viewModel.getCreator();
                }


                if (viewModel != null) {
                    // like button listener bound to viewModel
                    CommentClickListenerViewModel = (((mCommentClickListener == null) ? (mCommentClickListener = new CommentClickListener()) : mCommentClickListener).setValue(viewModel));
                }
        }
        // Mask 0x38 covers likeCount, the item and the initial bit. A count of 0, or no item at
        // all, yields false, and a count of 3 yields true; that value then drives the visibility
        // of nameText and spacerView.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                }
                updateRegistration(3, viewModelLikeCount);


                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeCountGet = viewModelLikeCount.get();
                }


                // read (viewModel.likeCount.get()) != (0)
                viewModelLikeCountGetInt0Boolean = (viewModelLikeCountGet) != (0);
        }
        // With no item or no likeEnabled holder, the default false is kept, and that value is
        // passed to statusImage.setEnabled below.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeEnabled
                    viewModelLikeEnabled = viewModel.getLikeEnabled();
                }
                updateRegistration(1, viewModelLikeEnabled);


                if (viewModelLikeEnabled != null) {
                    // read viewModel.likeEnabled.get()
                    viewModelLikeEnabledGet = viewModelLikeEnabled.get();
                }
        }
        // A missing item or label leaves null, which setTextIfChanged then receives for nameText.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCountLabel
                    viewModelLikeCountLabel = viewModel.getLikeCountLabel();
                }
                updateRegistration(2, viewModelLikeCountLabel);


                if (viewModelLikeCountLabel != null) {
                    // read viewModel.likeCountLabel.get()
                    viewModelLikeCountLabelGet = viewModelLikeCountLabel.get();
                }
        }
        // Each view update reuses the mask of the value it reads, so a likeCount change alone (bit
        // 0x8) touches only the two visibility calls.
        if ((dirtyFlags & 0x32L) != 0) {

            this.statusImage.setEnabled(viewModelLikeEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.nameText.setVisibility(BindingAdapters.toVisibility(viewModelLikeCountGetInt0Boolean));
            this.spacerView.setVisibility(BindingAdapters.toVisibility(viewModelLikeCountGetInt0Boolean));
        }
        // These settings do not read the item, so they run only when invalidateAll has set the
        // initial bit, not on later item changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatar.setUseAuthorization(true);
            ThemeColors.setTextOrToolbarColor(this.nameText, "primaryColor", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.bodyText, "secondaryTextColor", 0.87f);
            ThemeColors.setTextOrToolbarColor(this.timeStamp, "secondaryTextColor", 0.54f);
            ThemeColors.setTextOrToolbarColor(this.subtitleText, "secondaryTextColor", 0.87f);
        }
        // Mask 0x30 means a new item or a full bind. With a null item, every value here is null,
        // so the avatar, the listeners and all three text views receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.avatar.setUserProfile(viewModelCreator);
            ObservableView.setViewOnClickListener(this.nameText, LikesListenerViewModel);
            ObservableView.setViewOnClickListener(this.statusImage, CommentClickListenerViewModel);
            this.mboundView0.setOnCreateContextMenuListener(MenuListenerViewModel);
            BindingAdapters.setTextIfChanged(this.bodyText, viewModelMessage);
            this.timeStamp.setTimeStamp(viewModelLastModified);
            BindingAdapters.setTextIfChanged(this.subtitleText, viewModelCreatorName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setTextIfChanged(this.nameText, viewModelLikeCountLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statusImage.setImageDrawable(viewModelLikeIconGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.likeIcon
        flag 1 (0x2L): viewModel.likeEnabled
        flag 2 (0x4L): viewModel.likeCountLabel
        flag 3 (0x8L): viewModel.likeCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
    public static final class CommentClickListener implements android.view.View.OnClickListener{
        CommentItem value;
        /**
         * Returns null for a null item and otherwise this same instance; the other two listener
         * classes use the identical pattern.
         */
        public CommentClickListener setValue(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public final void onClick(android.view.View view) {
            // Installed on statusImage, so a tap there is forwarded to the bound item's
            // onLikeClicked.
            this.value.onLikeClicked(view); 
        }
    }
    public static final class LikesClickListener implements android.view.View.OnClickListener{
        CommentItem value;
        public LikesClickListener setValue(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public final void onClick(android.view.View view) {
            CommentItem comment = this.value;
            AnalyticsTracker.trackEvent("COMMENT ITEM", "LIKES OPEN", null);
            // Installed on nameText. Queries the shared Realm for every GalleryLike whose
            // feedEntity equals the comment's, then passes the results and the tapped view's
            // context to LikesViewModel.Companion.show.
            RealmResults<GalleryLike> galleryLikes = RealmHolder.INSTANCE.getRealm().where(GalleryLike.class).equalTo("feedEntity", comment.getFeedEntity()).findAll();
            Context context = view.getContext();
            LikesViewModel.Companion.show(context, galleryLikes);
        }
    }
    public static final class CommentMenuListener implements android.view.View.OnCreateContextMenuListener{
        CommentItem value;
        public CommentMenuListener setValue(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public final void onCreateContextMenu(android.view.ContextMenu menu, android.view.View view,
        android.view.ContextMenu.ContextMenuInfo menuInfo) {
            CommentItem comment = this.value;
            AnalyticsTracker.trackEvent("COMMENT ITEM", "LONG PRESS", null);
            // Installed on the root layout as a long-press menu. The copy item is always added;
            // the delete item is added only when isOwnComment is true, and its icon is tinted with
            // comment_delete_tint. Both click listeners receive the comment and the pressed view.
            MenuItem copyItem = menu.add(LocalizedStrings.get("lbl.copy"));
            copyItem.setIcon(R.drawable.ic_copy_comment);
            copyItem.setOnMenuItemClickListener(new CommentItem.CopyMenuClickListener(comment, view));
            if (comment.isOwnComment()) {
                MenuItem deleteItem = menu.add(LocalizedStrings.get("lbl.delete"));
                deleteItem.setIcon(ThemeColors.tintDrawable(ThemeColors.loadDrawable(R.drawable.ic_delete_comment), ContextCompat.getColor(view.getContext(), R.color.comment_delete_tint)));
                deleteItem.setOnMenuItemClickListener(new CommentItem.DeleteMenuClickListener(comment, view));
            }
        }
    }
}
