/*
 * Concrete binding that copies labels and flags from a PhotoOptions item into the card's four text
 * views. Setting the item or invalidating ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later swaps the flags out under the object lock, reads every getter of the item
 * once, then writes texts and visibilities. The constructor maps the views, clears their binding
 * tags and calls invalidateAll, so the first pass fills every view even if setItem is never
 * called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class DetailCardItemBinding extends DetailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView
            mboundView0;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DetailCardItemBinding(DataBindingComponent bindingComponent, View
            root) {
        // mapBindings walks root and returns five views indexed by their binding tags; with no
        // included layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private DetailCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 is title, 4 subtitle, 3 detail, 1 badge, and
        // slot 0 is the root CardView.
        super(bindingComponent, root, 0
                , (ZTextView) bindings[2]
                , (ZTextView) bindings[4]
                , (ZTextView) bindings[3]
                , (ZTextView) bindings[1]
        );
        // The tags only served mapBindings, so they are cleared once each view is held in a field.
        titleView.setTag(null);
        subtitleView.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        detailView.setTag(null);
        badgeView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock that executeBindings takes when it swaps the flags out.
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
        // Only variable id 11 is accepted, routed to setItem; any other id returns false so the
        // caller knows nothing was bound.
        if (11 == variableId) {
            setItem((PhotoOptions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PhotoOptions item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any pending 0x2, so a rebind after both calls runs once with both bits set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed together; an item set during the view writes raises a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsEditable = false;
        PhotoOptions item = this.item;
        String itemDeleteLabel = null;
        boolean itemIsPhotoSet = false;
        boolean itemHasCamera = false;
        String itemChooseFromGalleryLabel = null;
        String itemViewPhotoLabel = null;
        String itemTakePhotoLabel = null;

        // Either bit forces a full read; with a null item every label stays null and each flag
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemIsEditable = item.isEditable();
                    // read item.deleteLabel
                    itemDeleteLabel = item.getDeleteLabel();
                    // read item.isPhotoSet
                    itemIsPhotoSet = item.isPhotoSet();
                    // read item.hasCamera
                    itemHasCamera = item.getHasCamera();
                    // read item.chooseFromGalleryLabel
                    itemChooseFromGalleryLabel = item.getChooseFromGalleryLabel();
                    // read item.viewPhotoLabel
                    itemViewPhotoLabel = item.getViewPhotoLabel();
                    // read item.takePhotoLabel
                    itemTakePhotoLabel = item.getTakePhotoLabel();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Labels go by getter, not view name: titleView shows chooseFromGalleryLabel,
            // subtitleView deleteLabel, detailView takePhotoLabel and badgeView viewPhotoLabel.
            ViewExtensionsKt.setTextIfChanged(this.titleView, itemChooseFromGalleryLabel);
            ViewExtensionsKt.setTextIfChanged(this.subtitleView, itemDeleteLabel);
            // Each visibility comes from a different flag through toVisibility: subtitle from
            // isEditable, detail from hasCamera, badge from isPhotoSet; titleView's visibility is
            // never set here.
            this.subtitleView.setVisibility(ViewExtensionsKt.toVisibility(itemIsEditable));
            ViewExtensionsKt.setTextIfChanged(this.detailView, itemTakePhotoLabel);
            this.detailView.setVisibility(ViewExtensionsKt.toVisibility(itemHasCamera));
            ViewExtensionsKt.setTextIfChanged(this.badgeView, itemViewPhotoLabel);
            this.badgeView.setVisibility(ViewExtensionsKt.toVisibility(itemIsPhotoSet));
        }
    }
}
