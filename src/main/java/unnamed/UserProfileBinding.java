/*
 * Binds a LikeItemViewModel to a row with an avatar, a name and a subtitle. Dirty bit 0x1 marks a
 * set or changed view model (observable slot 0), and 0x2 a full invalidation. executeBindings
 * snapshots and clears the bits, then pushes the user profile into the avatar and the localized
 * name into the name view. Theme colors are applied only on a full invalidation, and no text is
 * set on the subtitle.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public final class UserProfileBinding extends UserProfileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are mapped: the container at index 0, then the avatar, the name and
        // the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingc, View root, Object[] objs) {
        super(bindingc, root, 1,
                (AvatarView) objs[1],   // AvatarView
                (ZTextView) objs[2],    // ZTextView
                (ZTextView) objs[3]);   // ZTextView

        this.avatarView.setTag(null);
        this.container = (LinearLayout) objs[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside both masks that executeBindings tests, so a full pass updates both
            // the content and the colors.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl = true;
        if (11 == variableId) {
            LikeItemViewModel viewModel = (LikeItemViewModel) variable;
            // Slot 0 listens on the view model so its property changes reach onViewModelChanged.
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            bl = false;
        }

        return bl;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int fieldId) {
        switch (fieldIndex) {
            case 0:
                return this.onViewModelChanged((LikeItemViewModel) source, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(LikeItemViewModel likeItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        String name = null;
        LikeItemViewModel viewModel = this.viewModel;
        UserProfile user = null;

        // With no view model, a null user and a null name are still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            name = viewModel.getLocalizedName();
            user = viewModel.getUser();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setUserProfile(user);
            ViewExtensionsKt.setTextIfChanged(this.nameView, name);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.nameView, "secondaryTextColor", 0.0f);
            // Both views use the same color key and differ only in the third argument.
            ThemeColors.setTextOrToolbarColor(this.subtitleView, "secondaryTextColor", 0.54f);
        }
    }
}
