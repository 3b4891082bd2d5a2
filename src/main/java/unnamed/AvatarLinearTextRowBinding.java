/*
 * Binds a SpeakerItemViewModel to an avatar, a name, a subtitle and a clickable container.
 * setItem, or a full change notification from the registered item, sets bit 0x1 of dirtyFlags;
 * invalidateAll sets 0x2. executeBindings then takes and clears the flags under the lock and, if
 * either bit is set, reads every item value and pushes them all to the views in one pass. One
 * reusable click listener forwards container clicks to the item bound most recently.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class AvatarLinearTextRowBinding extends AvatarLinearTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily on the first bind with a non-null item and retargeted on later binds, so one
     * instance serves this row across items.
     */
    private AvatarLinearTextRowBindingItemClickListenerImpl mItemOnItemClickedAndroidViewViewOnClickListener;
    /**
     * Starts at -1 (all bits set), so the row reports pending bindings until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public AvatarLinearTextRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 tagged views into an array, with no includes or id map. Indexes 0
        // to 3 are the container, avatar, name and subtitle, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvatarLinearTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds the empty defaults even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless here, because executeBindings tests 0x1
                // and 0x2 together through the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (11 == variableId) {
            setItem((SpeakerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setItem(SpeakerItemViewModel item) {
        // Watching the item in slot 0 routes its notifications to onFieldChange. Setting a new
        // item replaces the previous registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the item registered in setItem; no other slot exists here, so other ids
            // report no change.
            return onChangeItem((SpeakerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SpeakerItemViewModel item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notification and only it marks the row dirty. A
            // notification for a single named property returns false and leaves the views as they
            // are.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during the view updates
            // sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemSubtitle = null;
        int itemSubtitleColor = 0;
        String itemName = null;
        int itemSubtitleVisibility = 0;
        EventMember itemMember = null;
        View.OnClickListener itemOnItemClickedAndroidViewViewOnClickListener = null;
        SpeakerItemViewModel item = this.item;
        int itemNameColor = 0;

        // 0x3 covers both the item bit and the invalidate bit. For example, dirtyFlags 0x2 from
        // invalidateAll still rereads every item value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the locals keep their defaults. The views then get null text, text
            // color 0 and visibility 0 (View.VISIBLE), and the container gets a null listener.
            if (item != null) {
                itemSubtitle = item.getDesignation();
                // The text colors are taken from getCardPaddingEnd and getCardPaddingStart and
                // passed straight to setTextColor as color ints.
                itemSubtitleColor = item.getCardPaddingEnd();
                itemName = item.getName();
                itemSubtitleVisibility = item.getVisibility();
                itemMember = item.getMember();
                itemNameColor = item.getCardPaddingStart();
            }


            if (item != null) {
                // the click listener is created once and reused for later items
                if (mItemOnItemClickedAndroidViewViewOnClickListener == null) {
                    mItemOnItemClickedAndroidViewViewOnClickListener = new AvatarLinearTextRowBindingItemClickListenerImpl();
                }
                // The listener reads value at click time, so repointing it here makes clicks go to
                // the item bound last.
                mItemOnItemClickedAndroidViewViewOnClickListener.value = item;
                itemOnItemClickedAndroidViewViewOnClickListener = mItemOnItemClickedAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setMember(itemMember);
            ObservableView.setViewOnClickListener(this.container, itemOnItemClickedAndroidViewViewOnClickListener);
            BindingAdapters.setTextIfChanged(this.name, itemName);
            this.name.setTextColor(itemNameColor);
            BindingAdapters.setTextIfChanged(this.subtitle, itemSubtitle);
            this.subtitle.setTextColor(itemSubtitleColor);
            this.subtitle.setVisibility(itemSubtitleVisibility);
        }
    }

    public static final class AvatarLinearTextRowBindingItemClickListenerImpl implements View.OnClickListener {
        SpeakerItemViewModel value;

        @Override
        public final void onClick(View view) {
            // value holds the item from the latest bind that had a non-null item.
            this.value.onItemClicked(view);
        }
    }
}
