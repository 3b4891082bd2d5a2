/*
 * Binds one sponsor tile from an IconState: the logo image and its scale type, the sponsor name,
 * and a click listener tied to the sponsor id. setSponsorItem sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings swaps the flags out under the lock and, for either bit, rewrites all three.
 * No observable slots are used, so changes inside an IconState show only after another
 * setSponsorItem or invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one sponsor logo and its click target. Dirty bits: 0x1 setIconState was called, 0x2 a
 * full invalidate.
 */
public final class SponsorItemBinding extends IconBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;

    private final ImageView mboundView0;
    private final TextView nameView;

    public SponsorItemBinding(DataBindingComponent bindingComponent, View root) {
        // The root frame, its logo and the sponsor's name drawn on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private SponsorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ImageView) bindings[1];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit; executeBindings treats 0x1 and 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 goes through setSponsorItem, so setting the variable by id and calling the setter
        // directly take the same path.
        if (11 == variableId) {
            setSponsorItem((IconState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSponsorItem(IconState sponsorItem) {
        // The item is stored without registering a listener.
        this.sponsorItem = sponsorItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IconState sponsorItem = this.sponsorItem;
        long changedFlags = dirtyFlags & 0x3L;
        String sponsorItemSponsorId = null;
        ImageScaleType sponsorItemScaleType;
        String sponsorItemLogoUrl;
        // A null item, or a pass with no dirty bits, leaves the logo URL, scale type and sponsor
        // id null.
        if (changedFlags != 0L && sponsorItem != null) {
            sponsorItemLogoUrl = sponsorItem.getLogoUrl();
            sponsorItemSponsorId = sponsorItem.getSponsorId();
            sponsorItemScaleType = sponsorItem.getScaleType();
        } else {
            sponsorItemLogoUrl = null;
            sponsorItemScaleType = null;
        }
        if (changedFlags != 0L) {
            // With a null item, the click listener, image and name are still bound with nulls
            // rather than skipped. setText(null) empties a reused tile's name, and the click and
            // image helpers receive null.
            IconState.bindClickListener(this.mboundView0, sponsorItemSponsorId);
            ThemeColors.loadImage(this.mboundView0, sponsorItemLogoUrl, sponsorItemScaleType);
            this.nameView.setText(sponsorItem != null ? sponsorItem.getName() : null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
