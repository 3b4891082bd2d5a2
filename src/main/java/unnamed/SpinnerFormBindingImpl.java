/*
 * Styles the spinner form layout without a model. invalidateAll sets the only dirty bit. When
 * executeBindings finds that bit, it gives the input a drawable background loaded from a resource
 * and calls CursorTinter.applyCursorColor on the input layout with the "primaryColor" key. Nothing
 * is registered for observation, so this styling runs only after an invalidateAll.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;

public final class SpinnerFormBindingImpl extends SpinnerFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only flag. The constructor's invalidateAll sets it, so the styling runs on the
     * first rebind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The spinner has no bindings of its own and is found by its id in slot 3.
        SpinnerFormBindingImpl.sViewsWithIds.put(R.id.spinner, 3);
    }

    public SpinnerFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the frame at 0, the input layout at 1, the input at 2 and the spinner at 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, SpinnerFormBindingImpl.sIncludes, SpinnerFormBindingImpl.sViewsWithIds));
    }

    private SpinnerFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((ZTextInputEditText)bindings[2]), ((FrameLayout)bindings[0]), ((Spinner)bindings[3]), ((ZTextInputLayout)bindings[1]));
        this.mDirtyFlags = -1L;
        this.input.setTag(null);
        this.container.setTag(null);
        this.inputLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The mask is cleared under the lock before styling, so an invalidateAll called during the
        // pass is kept for the next one.
        if((dirtyFlags & 1L) != 0L) {
            ViewBindingAdapter.setBackground(this.input, getDrawableFromResource(this.input, 2131230995));
            CursorTinter.applyCursorColor(this.inputLayout, "primaryColor");
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observables are registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
