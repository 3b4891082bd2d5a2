/*
 * Gives a toolbar layout its theme colours without a model. invalidateAll sets dirty bit 1.
 * executeBindings clears the mask under the lock and, when bit 1 was set, applies the
 * "primaryColor" background and the "primaryTextColor" text colour to the toolbar. Nothing is
 * observed, so colours are applied again only after another invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarBindingImpl extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the only flag, meaning the theme colours need to be applied.
     */
    private long mDirtyFlags;

    public ToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the root view, which is the toolbar itself.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, ToolbarBindingImpl.sIncludes, ToolbarBindingImpl.sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((Toolbar)bindings[0]));
        this.mDirtyFlags = -1L;
        ((Toolbar)bindings[0]).setTag(null);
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
        // An alpha of 0.0f is passed to setTextOrToolbarColor, in the same way as the text views
        // in the session row.
        if((dirtyFlags & 1L) != 0L) {
            ThemeColors.setViewBackgroundColor((View) this.toolbar, "primaryColor");
            ThemeColors.setTextOrToolbarColor(this.toolbar, "primaryTextColor", 0.0f);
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
        // Always returns false, because this binding never registers an observable.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
