/*
 * Binds a layout consisting of one text view and applies the secondary text color to it.
 * invalidateAll sets dirty bit 0x1. executeBindings copies and clears the flags under the lock and
 * sets the color when that bit is set. There are no variables, so invalidateAll is the only
 * trigger.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public final class ZTextOnlyRowBinding extends ZTextLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public ZTextOnlyRowBinding(DataBindingComponent bindingComponent, View root) {
        // One tagged view: the root at index 0 is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZTextOnlyRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing before the view work means an invalidateAll that arrives meanwhile sets the
            // bit again and schedules another pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Same color key as the header rows but with 0.54 instead of 0.87 as the last
            // argument, the value FlexTextBinding also uses for its subtitle.
            ColorBindings.setTextOrToolbarColor(this.text, "secondaryTextColor", 0.54F);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
