/*
 * Concrete binding for the empty-state layout, filling an image view and the inherited text view
 * from a SectionItem.EmptyState item. setItem, called directly or through setVariable with id 11,
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later consumes both bits in one pass. The icon, tint, text and text color all
 * come from the item, so a null item leaves null text and image and color 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public final class ImageTextItemBinding extends WidgetEmptyStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView imageView;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind; the -1 start sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings collects 3 views: index 0 is the container, 1 the image view and 2 the text
     * view.
     */
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));}

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZTextView) bindings[2], (LinearLayout) bindings[0]);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks a first binding as pending so the views get filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags !=0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (11 == variableId) {
            setItem((SectionItem.EmptyState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SectionItem.EmptyState Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are told first; the views themselves change only when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving during the pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemColor = 0;
        SectionItem.EmptyState item = this.mItem;
        java.lang.String itemText = null;
        Drawable itemIcon = null;

        // Mask 0x3 covers both bits, so a full rebind and an item change read the same values; for
        // example, flags 0x2 with a null item still run the writes below with null text, a null
        // drawable and color 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemText = item.getNoDateText();
                itemIcon = item.getDrawable();
                itemColor = item.getBodyColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageDrawable(itemIcon);
            ViewExtensionsKt.setTintColor(this.imageView, itemColor);
            ViewExtensionsKt.setTextIfChanged(this.textView, itemText);
            this.textView.setTextColor(itemColor);
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
