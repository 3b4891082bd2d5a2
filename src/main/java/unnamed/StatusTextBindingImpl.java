/*
 * Applies a BorderDrawableHolder to a status row. Its color goes to both text views and its
 * drawable becomes the container's background. setModel or invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings reads the current model once per pass. Nothing is
 * registered for observation, so changes inside an already-set holder appear only after setModel
 * is called again.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.view.ZTextView;

public final class StatusTextBindingImpl extends StatusTextBinding {
    /**
     * Bit 1 means the model was set and bit 2 means a full rebind. The field starts at -1 until
     * invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public StatusTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private StatusTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root container, 1 the secondary text and 2 the primary text.
        super(dataBindingComponent, view, 0, (ZTextView) bindings[2], (ZTextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers the same update as setting the model, because the mask in
            // executeBindings is 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is the model, and other ids are rejected with false.
        if (11 != variableId) {
            return false;
        }
        setModel((BorderDrawableHolder) variable);
        return true;
    }

    @Override
    public final void setModel(BorderDrawableHolder borderDrawableHolder) {
        // The holder is stored but not observed, unlike the view model in other bindings.
        this.model = borderDrawableHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        int textColor;
        GradientDrawable gradientDrawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int appliedColor = 0;
        BorderDrawableHolder borderDrawableHolder = this.model;
        // 3 covers both bits. Example: after setModel, flags is 1, 1 & 3 is nonzero, and the
        // holder's color and drawable are read.
        long changedFlags = flags & 3L;
        if (changedFlags != 0) {
            // With a null model, the color falls back to 0 and the background to null.
            if (borderDrawableHolder != null) {
                int fillColor = borderDrawableHolder.getColor();
                gradientDrawable = borderDrawableHolder.getDrawable();
                textColor = fillColor;
            } else {
                gradientDrawable = null;
                textColor = 0;
            }
        } else {
            gradientDrawable = null;
            textColor = 0;
        }
        if (changedFlags != 0) {
            appliedColor = textColor;
        }
        // Both texts get the same color. A null model sets color 0 (transparent) and a null
        // background on the container.
        if (changedFlags != 0) {
            this.primaryText.setTextColor(appliedColor);
            this.secondaryText.setTextColor(appliedColor);
            ViewBindingAdapter.setBackground(this.container, gradientDrawable);
        }
    }
}
