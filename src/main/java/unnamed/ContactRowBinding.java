/*
 * Binds an EmailItem to a row with two text views and an icon, and opens the mail app for the
 * item's address when either text view is tapped. setVariable stores the item, sets dirty bit 0x1
 * and schedules a rebind; executeBindings later copies the item's email and label into the two
 * views and attaches one shared EmailClickListener to both. A full rebind (bit 0x2) also applies a
 * theme color to valueView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.zanalytics.R;

public final class ContactRowBinding extends LabelIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Created on the first bind with a non-null item and reused afterwards; later binds only
     * replace its item reference.
     */
    private EmailClickListener emailListener;

    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Only the icon is located by id, at index 3 of the four-slot bindings array; the other
        // views are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }

    public ContactRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ZTextView) bindings[1]
                , (ImageView) bindings[3]
                , (ZTextView) bindings[2]
        );
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing is enough, because 0x2 already passes both masks in
            // executeBindings and so every block runs.
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            this.item = (EmailItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setVariable that races with this pass
        // sets a fresh bit and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemEmail = null;
        String ItemLabel = null;
        EmailItem Item = this.item;
        ContactRowBinding.EmailClickListener itemClickListener = null;

        // Mask 0x3 covers both an item change and a full rebind. Example: after setVariable the
        // flags are 0x1, so text and listener are rebound but the 0x2-only theme color step is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {
            ItemEmail = Item.getEmail();
            ContactRowBinding.EmailClickListener listener = this.emailListener;
            if (listener == null) {
                listener = new ContactRowBinding.EmailClickListener();
                this.emailListener = listener;
            }
            // Swapping the item on the one listener avoids a new allocation per rebind, and a
            // click always uses the most recently bound item.
            listener.item = Item;
            itemClickListener = listener;
            ItemLabel = Item.getLabel();
        }
        // With a null item this block still runs and passes null text and a null listener to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            ObservableView.setViewOnClickListener(this.labelView, itemClickListener);
            ViewExtensionsKt.setTextIfChanged(this.labelView, ItemEmail);
            ObservableView.setViewOnClickListener(this.valueView, itemClickListener);
            ViewExtensionsKt.setTextIfChanged(this.valueView, ItemLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.valueView, "secondaryTextColor", 0.54F);
        }
    }

    // Opens the mail app for the bound item's address, if one is installed.
    public static final class EmailClickListener implements View.OnClickListener {
        EmailItem item;

        @Override
        public final void onClick(View view) {
            EmailItem Item = this.item;
            Intent intent = new Intent("android.intent.action.VIEW");
            // When the listener comes from executeBindings, its item was set just before it was
            // attached, so it is non-null here.
            Uri uri = Uri.parse("mailto:" + Item.getEmail());
            intent.setData(uri);
            Context context = view.getContext();
            // resolveActivity returns null when no app handles the mailto intent; checking first
            // avoids the ActivityNotFoundException that startActivity would throw.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                view.getContext().startActivity(intent);
            }
        }
    }

}
