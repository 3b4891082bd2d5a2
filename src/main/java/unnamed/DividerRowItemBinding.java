/*
 * Concrete binding that shows an AddressItem's address text and label in two text views and tints
 * the title with the item's alpha. setVariable stores the item, raises dirty bit 0x1 and schedules
 * a rebind; invalidateAll raises bit 0x2 instead. executeBindings writes both texts and the title
 * colour when either bit is set. It applies the subtitle's fixed 0.54 colour only on bit 0x2, so
 * replacing the item alone leaves that colour as it was.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class DividerRowItemBinding extends DividerRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider has an id but no binding expression, so this table tells mapBindings to
        // store it in slot 3; it carries no tag to clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout
            mboundView0;

    public DividerRowItemBinding(DataBindingComponent bindingComponent, View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private DividerRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 subtitle, 2 title, 3 divider.
        super(bindingComponent, root, 0
                , (ZTextView) bindings[2]
                , (ZTextView) bindings[1]
                , (View) bindings[3]
        );
        titleView.setTag(null);
        subtitleView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean
                variableSet = true;
        if (11 == variableId) {
            this.item = (AddressItem) variable;
            synchronized (this) {
                // OR keeps a pending 0x2, so an item set before the first rebind still gets the
                // subtitle colour.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemAlpha = 0;
        AddressItem item = this.item;
        String itemTitle = null;
        String itemSubtitle1 = null;

        // With a null item both texts stay null and alpha stays 0, and that 0 is still passed to
        // the title colour.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                    // read item.address
                    itemTitle = item.getAddressText();
                    itemSubtitle1 = item.getLabel();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.titleView, itemTitle);
            // Title colour takes the item's alpha as given; for example alpha 0.5 yields
            // secondaryTextColor at 0.5.
            ThemeColors.setTextOrToolbarColor(this.titleView, "secondaryTextColor", itemAlpha);//No I18N
            ViewExtensionsKt.setTextIfChanged(this.subtitleView, itemSubtitle1);
        }
        // Set only by invalidateAll, since setVariable raises just 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.subtitleView, "secondaryTextColor", 0.54f);
        }
    }
}
