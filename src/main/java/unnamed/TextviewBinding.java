/*
 * Binds a layout with a single ZTextView and no data variable. Its only work is applying the
 * theme's primary text color on the first bind or after invalidateAll. The constructor sets the
 * lone dirty bit 0x1 through invalidateAll, and executeBindings consumes that bit under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public final class TextviewBinding extends TitleBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;

    public TextviewBinding(DataBindingComponent bindingComponent, View root) {
        // One tagged view: the ZTextView at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private TextviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ZTextView) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the sponsor bindings' inflate methods, this one forwards the caller's
        // attachToRoot.
        return (TextviewBinding) DataBindingUtil.inflate(inflater, R.layout.textview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, so hasPendingBindings is true only until the
            // next executeBindings.
            mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is reapplied only when invalidateAll runs again; nothing else sets the
            // bit.
            ThemeColors.setTextOrToolbarColor(this.textView, "primaryTextColor", 0.0f);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (count 0), so field changes never arrive.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
