/*
 * Draws one transcript header row from a HeaderItem. setVariable stores the item and marks bit 0x1
 * without observing it. Later changes inside the item therefore show only after another
 * setVariable call or invalidateAll. executeBindings copies the item's text, colours and kind onto
 * the divider and the label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class ViewTextBindingImpl extends ViewTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final FrameLayout frame;

    public ViewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: frame 0, divider 1 and label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private ViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ZTextView) bindings[2]
            );
        this.divider.setTag(null);
        this.label.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit inside mask 0x3, so the first pass binds every view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // There is no updateRegistration call here, matching the zero slots reserved by the
            // base constructor.
            this.mItem = (TranscriptListAdapter.TranscriptItem.HeaderItem) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemText = null;
        int ItemTextColor = 0;
        int ItemKind = 0;
        int ItemBackgroundColor = 0;
        TranscriptListAdapter.TranscriptItem.HeaderItem Item = mItem;


        // A null item leaves the text null and the colours and kind at 0, and these defaults are
        // still applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read item.text
                    ItemText = Item.text;
                    // read item.textColor
                    ItemTextColor = Item.textColor;
                    // read item.kind
                    ItemKind = Item.kind;
                    // read item.backgroundColor
                    ItemBackgroundColor = Item.backgroundColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's background colour goes to the divider, not to the label or the frame.
            ViewExtensionsKt.setBackgroundColorValue(this.divider, ItemBackgroundColor);
            ViewExtensionsKt.setTextIfChanged((TextView) this.label, (java.lang.CharSequence) ItemText);
            this.label.setTextColor(ItemTextColor);
            // kind selects the label's font variant.
            this.label.setFontVariant(ItemKind);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is nothing to handle, so field changes never trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
