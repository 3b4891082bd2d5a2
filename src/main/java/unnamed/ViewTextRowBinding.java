/*
 * Binds a header row made of a plain View and a text view, with no variables. Its only binding
 * work is coloring the text. invalidateAll sets dirty bit 0x1, and executeBindings takes and
 * clears the flags under the lock and then applies the secondary text color when that bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public final class ViewTextRowBinding extends SpeakerSessionHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The plain View is found by id at index 2. The tagged text view is index 1 and the root
        // LinearLayout is index 0.
        sViewsWithIds.put(R.id.view, 2);
    }
    private final LinearLayout linearLayout;
    private long dirtyFlags = -1L;

    public ViewTextRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ZTextView) bindings[1]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // The root and the text view carried tags, so their tags are cleared; the plain View was
        // found by id.
        this.linearLayout.setTag(null);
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
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // No other method sets 0x1, so the color is applied after construction and again only
            // after each invalidateAll.
            ColorBindings.setTextOrToolbarColor(this.text, "secondaryTextColor", 0.87F);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
