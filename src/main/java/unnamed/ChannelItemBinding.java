package unnamed;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.discussions.channel.ChannelActivity;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Binds one channel row: its name, unread count, menu icon and leave-or-delete icon, plus the row
 * and icon click handlers.
 */
public final class ChannelItemBinding extends ChannelItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private LeaveChannelClickListener leaveListener;
    private ChannelOpenClickListener openListener;
    /**
     * All bits stay set until invalidateAll narrows them to 16 in the constructor.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    /**
     * Its channelViewModel is assigned in executeBindings before the listener is attached to the
     * row.
     */
    public static final class ChannelOpenClickListener implements View.OnClickListener {
        ChannelItemViewModel channelViewModel;

        @Override
        public final void onClick(View view) {
            ChannelItemViewModel channelItemViewModel = this.channelViewModel;
            Intrinsics.checkParameterIsNotNull(view, "view");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            // Opens the channel screen for this row's channel, using the clicked view's context.
            ChannelActivity.Companion.start(context, channelItemViewModel.channel);
        }
    }

    public static final class LeaveChannelClickListener implements View.OnClickListener {
        ChannelItemViewModel channelViewModel;

        @Override
        public final void onClick(View view) {
            ChannelItemViewModel channelItemViewModel = this.channelViewModel;
            Intrinsics.checkParameterIsNotNull(view, "view");
            // While actionEnabled is false, a tap on the icon does nothing.
            if (channelItemViewModel.actionEnabled) {
                // The creator gets a delete dialog. Others get a leave dialog whose text and
                // confirm listener depend on whether the channel is public.
                if (channelItemViewModel.isCurrentUserCreator()) {
                    Context context = view.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                    AnalyticsTracker.track("MY CHANNEL ITEM", "DELETE", null);
                    // Cleared before the dialog is shown, so further taps do nothing until
                    // something sets it back.
                    channelItemViewModel.actionEnabled = false;
                    AlertDialog dialog = new AlertDialog.Builder(context).setTitle((CharSequence) MessageUtilsKt.getMessage("lbl.channel.delete"))
                            .setMessage((CharSequence) MessageUtilsKt.getMessage("msg.channel.delete"))
                            .setPositiveButton((CharSequence) MessageUtilsKt.getMessage("lbl.delete"),
                            (DialogInterface.OnClickListener) new ChannelItemViewModel.DeleteConfirmListener(channelItemViewModel, context))
                            .setNegativeButton((CharSequence) MessageUtilsKt.getMessage("lbl.cancel"), (DialogInterface.OnClickListener) new ChannelItemViewModel.DeleteDeniedListener(channelItemViewModel)).show();
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026true\n            }.show()");
                    ThemeColors.applyDialogButtonColors(dialog);
                    return;
                }
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                // The analytics label comes from the same isPublic() check that chooses the dialog
                // below.
                AnalyticsTracker.track("MY CHANNEL ITEM", channelItemViewModel.channel.isPublic() ? "PUBLIC LEAVE" : "PRIVATE LEAVE", null);
                if (channelItemViewModel.channel.isPublic()) {
                    AlertDialog dialog = new AlertDialog.Builder(context).setTitle((CharSequence) MessageUtilsKt.getMessage("lbl.leave.channel"))
                            .setMessage((CharSequence) MessageUtilsKt.getMessage("msg.chnl.leave.confirm"))
                            .setPositiveButton((CharSequence) MessageUtilsKt.getMessage("lbl.leave"),
                            (DialogInterface.OnClickListener) new ChannelItemViewModel.LeaveConfirmListener(channelItemViewModel, context))
                            .setNegativeButton((CharSequence) MessageUtilsKt.getMessage("lbl.cancel"), (DialogInterface.OnClickListener) new ChannelItemViewModel.LeaveDeniedListener(channelItemViewModel)).show();
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026\n                }.show()");
                    ThemeColors.applyDialogButtonColors(dialog);
                    return;
                }
                // The private-leave path also clears actionEnabled before showing its dialog.
                channelItemViewModel.actionEnabled = false;
                AlertDialog dialog = new AlertDialog.Builder(context).setTitle((CharSequence) MessageUtilsKt.getMessage("lbl.leave.channel"))
                        .setMessage((CharSequence) MessageUtilsKt.getMessage("msg.leave.private.channel"))
                        .setPositiveButton((CharSequence) MessageUtilsKt.getMessage("lbl.leave"), (DialogInterface.OnClickListener) new ChannelItemViewModel.LeaveConfirmListener2(channelItemViewModel, context))
                        .setNegativeButton((CharSequence) MessageUtilsKt.getMessage("lbl.cancel"), (DialogInterface.OnClickListener) new ChannelItemViewModel.LeaveDeniedListener2(channelItemViewModel)).show();
                Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026true\n            }.show()");
                ThemeColors.applyDialogButtonColors(dialog);
            }
        }
    }

    public ChannelItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps five views from the layout and hands them to the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ChannelItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Mapped indices: 0 root, 1 menuIcon, 2 titleView, 3 subtitleView, 4 deleteIcon.
        super(dataBindingComponent, view, 4, (ZTextView) objArr[2], (ImageView) objArr[1], (ImageView) objArr[4], (ZTextView) objArr[3]);
        this.titleView.setTag(null);
        this.menuIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Sets bit 16 so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is accepted; other ids return false.
        if (11 != i) {
            return false;
        }
        ChannelItemViewModel channelItemViewModel = (ChannelItemViewModel) obj;
        // Slot 3 matches case 3 in onFieldChange. Bit 8 then makes the next pass re-read every
        // field.
        updateRegistration(3, channelItemViewModel);
        this.viewModel = channelItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slots match the executeBindings registrations: 0 unread count, 1 channel name, 2 count
        // visibility, 3 view model.
        switch (i) {
            case 0:
                return onTitleChanged((ObservableField<String>) obj, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField) obj, fieldId);
            case 2:
                return onPublicChanged((ObservableField) obj, fieldId);
            case 3:
                return onViewModelChanged((ChannelItemViewModel) obj, fieldId);
            default:
                return false;
        }
    }

    private final boolean onTitleChanged(ObservableField<String> observableSpannedText, int i) {
        // Only field id 0, a whole-object change, sets a dirty bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private final boolean onSubtitleChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private final boolean onPublicChanged(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private final boolean onViewModelChanged(ChannelItemViewModel channelItemViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during the pass trigger
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChannelItemViewModel viewModel = this.viewModel;
        String unreadCount;
        Drawable leaveOrCloseIcon;
        boolean showMenu;
        LeaveChannelClickListener leaveClick;
        ChannelOpenClickListener openClick;
        String channelName;
        boolean showUnreadCount;
        // Dirty bits: 1 unread count, 2 name, 4 count visibility, 8 view model, 16 one-time setup
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x19 is bits 16, 8 and 1: flags 1 re-read just the unread count, while flags 8
            // re-read everything.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> unreadCountField;
                if (viewModel != null) {
                    unreadCountField = viewModel.unreadCount;
                } else {
                    unreadCountField = null;
                }
                updateRegistration(0, unreadCountField);
                if (unreadCountField != null) {
                    unreadCount = unreadCountField.get();
                } else {
                    unreadCount = null;
                }
            } else {
                unreadCount = null;
            }
            // Listeners are created once and kept. Each rebind only repoints them at the current
            // view model, so a reused row keeps the same listener objects.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                leaveClick = this.leaveListener;
                if (leaveClick == null) {
                    leaveClick = new LeaveChannelClickListener();
                    this.leaveListener = leaveClick;
                }
                leaveClick.channelViewModel = viewModel;
                if (viewModel == null) {
                    leaveClick = null;
                }
                leaveOrCloseIcon = (Drawable) viewModel.leaveOrCloseIcon.getValue();
                ChannelOpenClickListener openListener = this.openListener;
                if (openListener == null) {
                    openListener = new ChannelOpenClickListener();
                    this.openListener = openListener;
                }
                openListener.channelViewModel = viewModel;
                openClick = viewModel == null ? null : openListener;
                // showMenu is a plain field, so it refreshes only on a new view model or a full
                // invalidate.
                showMenu = viewModel.showMenu;
            } else {
                openClick = null;
                leaveOrCloseIcon = null;
                leaveClick = null;
                showMenu = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> channelNameField;
                if (viewModel != null) {
                    channelNameField = viewModel.channelName;
                } else {
                    channelNameField = null;
                }
                updateRegistration(1, channelNameField);
                if (channelNameField != null) {
                    channelName = channelNameField.get();
                } else {
                    channelName = null;
                }
            } else {
                channelName = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Boolean> showUnreadCountField;
                if (viewModel != null) {
                    showUnreadCountField = viewModel.showUnreadCount;
                } else {
                    showUnreadCountField = null;
                }
                updateRegistration(2, showUnreadCountField);
                // A null field unboxes to false.
                showUnreadCount = ViewDataBinding.safeUnbox(showUnreadCountField != null ? showUnreadCountField.get() : null);
            } else {
                showUnreadCount = false;
            }
        } else {
            unreadCount = null;
            openClick = null;
            leaveOrCloseIcon = null;
            leaveClick = null;
            channelName = null;
            showMenu = false;
            showUnreadCount = false;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setText((TextView) this.titleView, (CharSequence) channelName);
        }
        // With no view model, the icon and both click listeners are passed as null.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.menuIcon.setVisibility(BindingAdapters.toVisibility(showMenu));
            ObservableView.setViewOnClickListener(this.deleteIcon, leaveClick);
            this.deleteIcon.setImageDrawable(leaveOrCloseIcon);
            // the icon's word: what a tap on it does (the creator deletes the channel, others leave it)
            BindingAdapters.setText((TextView) getRoot().findViewById(R.id.my_channel_leave_label), viewModel == null ? null
                    : MessageUtilsKt.getMessage(viewModel.isCurrentUserCreator() ? "lbl.delete" : "lbl.leave"));
            ObservableView.setViewOnClickListener(this.rootLayout, openClick);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setText((TextView) this.subtitleView, (CharSequence) unreadCount);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.subtitleView.setVisibility(BindingAdapters.toVisibility(showUnreadCount));
        }
    }
}
