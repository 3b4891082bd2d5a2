/*
 * Binds one comment row to its view model. setVariable stores and observes the model, while change
 * callbacks and invalidateAll set bits in mDirtyFlags. executeBindings clears those bits under the
 * lock and pushes the model's profile, message, user name and timestamp into the views. Bit 0x1
 * means the view model changed; bit 0x2 means a full refresh, which also applies one-time styling
 * to the avatar and the action text. A long press on the row builds a context menu through the
 * nested listener, which offers copy and, for the user's own comments, delete.
 */
package unnamed;
import com.zoho.showtime.viewer_aar.BR;

import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemViewBinding extends CommentItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the divider's id at slot 6 so mapBindings stores the divider there; the
     * constructor then passes that slot on as the divider view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 6);
    }

    private final ConstraintLayout container;
    /**
     * Created on the first bind that has a view model, then reused; each later bind only swaps its
     * viewModel field.
     */
    private CommentMenuListener menuListener;
    /**
     * Bit 0x1 means the view model was set or changed, and bit 0x2 means a full refresh was
     * requested. Every read and write holds the lock on this.
     */
    private long mDirtyFlags;

    public CommentItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // There are 7 view slots: the container at 0, then the avatar, subtitle, action, timestamp
        // and name at 1 to 5, and the divider at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AvatarView) bindings[1], (View) bindings[6], (ZEmojiTextView) bindings[5], (TimeStampView) bindings[4], (ZTextView) bindings[2], (ZTextView) bindings[3]);
        // -1 marks every bit dirty, but invalidateAll below replaces it with 0x2 before any bind.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.timeStampView.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. Since 0x2 falls
            // inside the 0x3 mask in executeBindings, the view model is still re-read.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (11 == variableId) {
            AnnouncementCommentItemViewModel viewModel = (AnnouncementCommentItemViewModel) variable;
            // Puts the new model in observer slot 0, so its change notifications arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other id falls through and
                // returns false.
                return this.onViewModelChanged((AnnouncementCommentItemViewModel) observable, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(AnnouncementCommentItemViewModel viewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; notifications for single
        // properties return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        hirondelle.date4j.DateTime viewModelLastModifiedTime = null;
        String viewModelUserName = null;
        String viewModelMessage = null;
        CommentMenuListener viewModelMenuListenerOnCreateContextMenuListenerAndroidComponentsSharedComponentsViewModelsFeedCommentItemViewModelCommentMenuListener = null;
        UserProfile viewModelUserProfile = null;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during binding set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AnnouncementCommentItemViewModel viewModel = this.mViewModel;
        // The model is read only when bit 0x1 or 0x2 is set and a model exists; otherwise every
        // local stays null. Example: flags 0x1 with a model reads all four values and reuses the
        // menu listener.
        if (!(((dirtyFlags & 0x3L) == 0L) || (viewModel == null))) {
            viewModelLastModifiedTime = viewModel.getLastModifiedTime();
            viewModelUserName = viewModel.getUserName();
            viewModelMessage = viewModel.getMessage();
            if (this.menuListener == null) {
                this.menuListener = new CommentMenuListener();
            }
            // Points the shared listener at the current model, so a long press after a rebind acts
            // on this row's comment rather than the one shown before.
            this.menuListener.viewModel = viewModel;
            viewModelMenuListenerOnCreateContextMenuListenerAndroidComponentsSharedComponentsViewModelsFeedCommentItemViewModelCommentMenuListener = this.menuListener;
            viewModelUserProfile = viewModel.getUserProfile();
        }
        // Bit 0x2 alone gates setup that does not depend on the model: authorized avatar loading,
        // and the action text colour from primaryTextColor with the factor 0.54.
        if ((0x2L & dirtyFlags) != 0L) {
            this.avatarView.setUseAuthorization(true);

            ThemeColors.setTextOrToolbarColor((View) this.actionText, "primaryTextColor", 0.54f);
        }
        // When the model is null this still runs, passing null to the avatar, the container's menu
        // listener, the timestamp and both texts.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.avatarView.setUserProfile(viewModelUserProfile);
            this.container.setOnCreateContextMenuListener(viewModelMenuListenerOnCreateContextMenuListenerAndroidComponentsSharedComponentsViewModelsFeedCommentItemViewModelCommentMenuListener);
            ViewExtensionsKt.setTextIfChanged((TextView) this.nameText, (CharSequence) viewModelMessage);
            this.timeStampView.setTimeStamp(viewModelLastModifiedTime);
            ViewExtensionsKt.setTextIfChanged((TextView) this.subtitleText, (CharSequence) viewModelUserName);
        }
    }

    /**
     * Builds the long-press menu for the row. executeBindings sets viewModel before installing the
     * listener, so the menu reads the model bound most recently.
     */
    public static final class CommentMenuListener implements View.OnCreateContextMenuListener {
        AnnouncementCommentItemViewModel viewModel;

        @Override
        public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo menuInfo) {
            AnnouncementCommentItemViewModel viewModel = this.viewModel;
            Intrinsics.checkParameterIsNotNull(contextMenu, "menu");
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Each long press is tracked once, before any item is added.
            AnalyticsTracker.track("COMMENT ITEM", "LONG PRESS", null);
            android.view.MenuItem copyButton = contextMenu.add(MessageUtilsKt.getMessage("lbl.copy"));
            Intrinsics.checkExpressionValueIsNotNull(copyButton, "add(label)");
            copyButton.setIcon(R.drawable.ic_copy_comment);
            // The copy listener receives both the model and the pressed view.
            copyButton.setOnMenuItemClickListener((android.view.MenuItem.OnMenuItemClickListener) new AnnouncementCommentItemViewModel.CopyCommentListener(viewModel, view));
            // Delete is added after Copy, and only when isOwnComment returns true.
            if (viewModel.isOwnComment()) {
                android.view.MenuItem deleteButton = contextMenu.add(MessageUtilsKt.getMessage("lbl.delete"));
                Intrinsics.checkExpressionValueIsNotNull(deleteButton, "add(label)");
                // Delete's icon is tinted with the delete colour resource, while Copy's icon is
                // used as it is.
                deleteButton.setIcon(ThemeColors.getDrawableWithColorRes(R.drawable.ic_delete_comment, R.color.comment_delete_tint));
                deleteButton.setOnMenuItemClickListener((android.view.MenuItem.OnMenuItemClickListener) new AnnouncementCommentItemViewModel.DeleteCommentListener(viewModel, view));
            }
        }
    }
}
