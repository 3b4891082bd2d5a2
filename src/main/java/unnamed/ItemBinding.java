/*
 * Binds an announcement card layout to one AnnouncementHeader. setVariable stores the header and
 * observes it in slot 7. executeBindings reads its seven observable fields and pushes title,
 * message, author, avatar, timestamp, comment count, colour and click handlers into the card's
 * views. A nine-bit dirty mask links the steps: bits 0x1 through 0x40 follow the header's fields,
 * 0x80 the header itself and 0x100 the one-time setup. Field callbacks only set bits and
 * executeBindings consumes them. Clicks come back through dispatchClick or the nested handlers,
 * which all call markReadAndOpen on the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ItemBinding extends DataBindingBase implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reused across binding passes: executeBindings creates it once and then only swaps its
     * header, so the card keeps the same listener object.
     */
    private ClickHandler mClickHandler;

    /**
     * Reused the same way as mClickHandler, for the long-press context menu built on the card.
     */
    private ContextMenuHandler mContextMenuHandler;

    /**
     * Pending-work bits. Starting at -1L sets every bit, so the first executeBindings refreshes
     * all views and runs the 0x100 setup.
     */
    private long mDirtyFlags = -1L;

    /**
     * Click listener with source id 1 that routes comment-count taps into dispatchClick.
     */
    private final View.OnClickListener mCallback2;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 8 slots, and the casts below fix the order: 0 card, 1 avatar, 2
        // author name, 3 comment count, 4 comment icon, 5 timestamp, 6 title, 7 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here matches the local field ids 0 to 7 used with updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (CardView) bindings[0]
            , (AvatarView) bindings[1]
            , (ZTextView) bindings[3]
            , (ImageView) bindings[4]
            , (ZEmojiTextView) bindings[7]
            , (ZTextView) bindings[6]
            , (TimeStampView) bindings[5]
            , (ZTextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.authorAvatar.setTag(null);
        this.commentCount.setTag(null);
        this.commentIcon.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.timeStampView.setTag(null);
        this.authorNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough to refresh everything, because every view mask in
                // executeBindings includes it, e.g. 0x181 for the title.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves the state untouched and returns
        // false.
        if (11 == variableId) {
            AnnouncementHeader header = (AnnouncementHeader) variable;
            // Slot 7 makes the header itself observable: a replaced header is unregistered from
            // that slot and the new one registered, and a change on it arrives as onChangeHeader.
            updateRegistration(7, header);
            this.header = header;
            synchronized(this) {
                // Bit 0x80 is in every view mask below, so a new header refreshes all views and
                // re-registers all field slots.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls in executeBindings. Each handler turns its
        // slot into one dirty bit, 1 shifted left by the slot number, e.g. slot 3 (author name)
        // sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeaderCommentCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHeaderLastModified((ObservableField<hirondelle.date4j.DateTime>) object, fieldId);
            case 3 :
                return onChangeHeaderAuthorName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHeaderMessage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHeaderUnreadColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeHeaderAuthorProfile((ObservableField<UserProfile>) object, fieldId);
            case 7 :
                return onChangeHeader((AnnouncementHeader) object, fieldId);
        }
        // Unknown slot ids report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeHeaderTitle(ObservableField<String> HeaderTitle, int fieldId) {
        // Only fieldId 0 is treated as a change of the value; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderCommentCount(ObservableField<String> HeaderCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLastModified(ObservableField<hirondelle.date4j.DateTime> HeaderLastModified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderAuthorName(ObservableField<String> HeaderAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderMessage(ObservableField<String> HeaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUnreadColor(ObservableField<Integer> HeaderUnreadColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderAuthorProfile(ObservableField<UserProfile> HeaderAuthorProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(AnnouncementHeader Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the same 0x80 bit as setVariable, so a change raised by the header
                    // object itself refreshes every view.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a field change during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementHeader header = this.header;
        String headerTitleGet;
        ClickHandler clickHandler;
        ContextMenuHandler contextMenuHandler;
        String headerTransitionName;
        String headerCommentCountGet;
        boolean commentCountVisible;
        hirondelle.date4j.DateTime headerLastModifiedGet;
        String headerAuthorNameGet;
        String headerMessageGet;
        int headerUnreadColorGet;
        UserProfile headerAuthorProfileGet;

        // 0x1ff covers all nine bits; when none is set, every value falls to the defaults in the
        // last else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the title bit 0x1 plus the header bit 0x80 plus the setup bit 0x100. For
            // example, dirtyFlags 0x10 (message only) skips this block.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> headerTitle;
                if (header != null) {
                    headerTitle = header.getTitle();
                } else {
                    headerTitle = null;
                }
                // Registering even a null field moves slot 0 to the current header's title field,
                // so the previous header's field stops triggering rebinds.
                updateRegistration(0, headerTitle);
                if (headerTitle != null) {
                    headerTitleGet = headerTitle.get();
                } else {
                    headerTitleGet = null;
                }
            } else {
                headerTitleGet = null;
            }
            // Runs only when the header itself changed or on setup, and only with a header
            // present; the handlers are then pointed at that header.
            if (((dirtyFlags & 0x180L) != 0) && (header != null)) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    mClickHandler = clickHandler;
                }
                // The handlers are shared and mutable, so pointing value at the new header is all
                // it takes to retarget the card's click and menu.
                clickHandler.value = header;
                if (header == null) {
                    clickHandler = null;
                }
                contextMenuHandler = mContextMenuHandler;
                if (contextMenuHandler == null) {
                    contextMenuHandler = new ContextMenuHandler();
                    mContextMenuHandler = contextMenuHandler;
                }
                contextMenuHandler.value = header;
                if (header == null) {
                    contextMenuHandler = null;
                }
                headerTransitionName = header.getTransitionName();
            } else {
                clickHandler = null;
                headerTransitionName = null;
                contextMenuHandler = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> headerCommentCount;
                if (header != null) {
                    headerCommentCount = header.getCommentCount();
                } else {
                    headerCommentCount = null;
                }
                updateRegistration(1, headerCommentCount);
                if (headerCommentCount != null) {
                    headerCommentCountGet = headerCommentCount.get();
                } else {
                    headerCommentCountGet = null;
                }
                // the comment count and its icon are hidden only when the count is "0"
                commentCountVisible = headerCommentCountGet == null || !headerCommentCountGet.equals("0");
            } else {
                headerCommentCountGet = null;
                // This default never reaches the views: the view update at the end uses the same
                // 0x182 mask, so it runs only when this block computed the real value.
                commentCountVisible = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<hirondelle.date4j.DateTime> headerLastModified;
                if (header != null) {
                    headerLastModified = header.getLastModified();
                } else {
                    headerLastModified = null;
                }
                updateRegistration(2, headerLastModified);
                if (headerLastModified != null) {
                    headerLastModifiedGet = headerLastModified.get();
                } else {
                    headerLastModifiedGet = null;
                }
            } else {
                headerLastModifiedGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> headerAuthorName;
                if (header != null) {
                    headerAuthorName = header.getAuthorName();
                } else {
                    headerAuthorName = null;
                }
                updateRegistration(3, headerAuthorName);
                if (headerAuthorName != null) {
                    headerAuthorNameGet = headerAuthorName.get();
                } else {
                    headerAuthorNameGet = null;
                }
            } else {
                headerAuthorNameGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> headerMessage;
                if (header != null) {
                    headerMessage = header.getMessage();
                } else {
                    headerMessage = null;
                }
                updateRegistration(4, headerMessage);
                if (headerMessage != null) {
                    headerMessageGet = headerMessage.get();
                } else {
                    headerMessageGet = null;
                }
            } else {
                headerMessageGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Integer> headerUnreadColor;
                if (header != null) {
                    headerUnreadColor = header.getUnreadColor();
                } else {
                    headerUnreadColor = null;
                }
                updateRegistration(5, headerUnreadColor);
                // safeUnbox turns a missing header, a missing field or a null value into colour 0.
                headerUnreadColorGet = ViewDataBinding.safeUnbox(headerUnreadColor != null ? headerUnreadColor.get() : null);
            } else {
                headerUnreadColorGet = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<UserProfile> headerAuthorProfile;
                if (header != null) {
                    headerAuthorProfile = header.getAuthorProfile();
                } else {
                    headerAuthorProfile = null;
                }
                updateRegistration(6, headerAuthorProfile);
                if (headerAuthorProfile != null) {
                    headerAuthorProfileGet = headerAuthorProfile.get();
                } else {
                    headerAuthorProfileGet = null;
                }
            } else {
                headerAuthorProfileGet = null;
            }
        } else {
            // Defaults for a pass with no bits set. None are applied, since every view update
            // below is also guarded by a nonzero mask.
            headerAuthorProfileGet = null;
            headerTitleGet = null;
            clickHandler = null;
            headerTransitionName = null;
            headerCommentCountGet = null;
            headerAuthorNameGet = null;
            headerMessageGet = null;
            headerLastModifiedGet = null;
            contextMenuHandler = null;
            headerUnreadColorGet = 0;
            commentCountVisible = false;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Click and menu listeners are reinstalled on every header change; with a null header
            // both are passed as null.
            ObservableView.setViewOnClickListener(this.cardView, clickHandler);
            this.cardView.setOnCreateContextMenuListener(contextMenuHandler);
            // setTransitionName exists only from API 21, so older devices skip it.
            if((getBuildSdkInt()) >= 21) {
                this.cardView.setTransitionName(headerTransitionName);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.cardView.setCardBackgroundColor(headerUnreadColorGet);
        }
        // Bit 0x100 is set only by invalidateAll and the initial -1L, so this block runs on the
        // first pass and after a full invalidation, not on header changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // one-time setup done on the first binding pass
            this.authorAvatar.setUseAuthorization(true);
            // Taps on the comment count go through mCallback2 to dispatchClick rather than through
            // the card's ClickHandler.
            ObservableView.setViewOnClickListener(this.commentCount, mCallback2);

            ThemeColors.setTextOrToolbarColor(this.commentCount, "secondaryTextColor", 0.87f);
            ThemeColors.setTextOrToolbarColor(this.titleView, "secondaryTextColor", 0.87f);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.authorAvatar.setUserProfile(headerAuthorProfileGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.commentCount, headerCommentCountGet);
            // Count and icon share one visibility: a count of "0" hides both, while "3" or a null
            // count shows both.
            this.commentCount.setVisibility(ViewExtensionsKt.toVisibility(commentCountVisible));
            this.commentIcon.setVisibility(ViewExtensionsKt.toVisibility(commentCountVisible));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.messageView, headerMessageGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.titleView, headerTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.timeStampView.setTimeStamp(headerLastModifiedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.authorNameView, headerAuthorNameGet);
        }
    }

    @Override
    public final void dispatchClick(int sourceId , View callbackArg_0) {
        AnnouncementHeader header = this.header;
        if (header != null) {
            header.markReadAndOpen(this.cardView);
        }
    }
    /**
     * Holds the header chosen by the latest binding pass. It builds a one-item menu whose copy
     * entry hands the header and the long-pressed view to CopyMenuItemClickListener.
     */
    public static final class ContextMenuHandler implements View.OnCreateContextMenuListener{
        AnnouncementHeader value;
        @Override
        public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo){
            AnnouncementHeader header = this.value;
            menu.add(MessageUtilsKt.getMessage("lbl.copy"))
                    .setOnMenuItemClickListener(new AnnouncementHeader.CopyMenuItemClickListener(header, view));
        }
    }
    /**
     * Opens the header set by executeBindings, passing the clicked card view.
     */
    public static final class ClickHandler implements View.OnClickListener{
        AnnouncementHeader value;
        @Override
        public final void onClick(View view){
            this.value.markReadAndOpen(view);
        }
    }
}
