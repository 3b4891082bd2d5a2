/*
 * Applies a BorderDrawableHolder's colors and drawable to a session card. setData stores the
 * holder and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings then sets the text
 * color on every text view, the border color on the three accent views and the background drawable
 * on the container. applyLayout runs only in a full-invalidation pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.view.View;

public final class SessionCardBindingImpl extends SessionCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDE = null;

    private static final android.util.SparseIntArray VIEW_IDS = null;

    private long mDirtyFlags = -1L;

    /**
     * Root view at bindings slot 0; it receives the holder's drawable as its background.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public SessionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the container plus the eleven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, NO_INCLUDE, VIEW_IDS));
    }

    private SessionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zoho.backstage.view.ZTextView) bindings[8]
                , (android.view.View) bindings[5]
                , (com.zoho.backstage.view.ZTextView) bindings[1]
                , (com.zoho.backstage.view.ZTextView) bindings[9]
                , (android.view.View) bindings[6]
                , (com.zoho.backstage.view.ZTextView) bindings[2]
                , (com.zoho.backstage.view.ZTextView) bindings[10]
                , (android.view.View) bindings[7]
                , (com.zoho.backstage.view.ZTextView) bindings[3]
                , (com.zoho.backstage.view.ZTextView) bindings[11]
                , (com.zoho.backstage.view.ZTextView) bindings[4]
        );
        this.title.setTag(null);
        this.accentView1.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.accentView2.setTag(null);
        this.captionText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.infoText.setTag(null);
        this.accentView3.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
        this.metaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both bits lead to the color pass because that pass tests mask 0x3, but only this bit
            // runs applyLayout.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((BorderDrawableHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(BorderDrawableHolder Data) {
        // The holder is stored without updateRegistration, so later changes inside it are not
        // observed, and onFieldChange always returns false; new values show only after setData is
        // called again.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setData call made during
            // binding sets the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable dataDrawable = null;
        int dataTextColor = 0;
        BorderDrawableHolder data = mData;

        int dataBorderColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder leaves every color at 0, a fully transparent ARGB value, and the
            // container background at null.
            if (data != null) {
                // read data.drawable
                dataDrawable = data.getDrawable();
                // read data.textColor
                dataTextColor = data.getColor();
                // read data.borderColor
                dataBorderColor = data.getStrokeColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setTextColor(dataTextColor);
            ViewExtensionsKt.setBackgroundColorValue(this.accentView1, dataBorderColor);
            this.subtitleText.setTextColor(dataTextColor);
            this.detailText.setTextColor(dataTextColor);
            ViewExtensionsKt.setBackgroundColorValue(this.accentView2, dataBorderColor);
            this.captionText.setTextColor(dataTextColor);
            ViewBindingAdapter.setBackground(this.container, dataDrawable);
            this.infoText.setTextColor(dataTextColor);
            ViewExtensionsKt.setBackgroundColorValue(this.accentView3, dataBorderColor);
            this.footerText.setTextColor(dataTextColor);
            this.badgeText.setTextColor(dataTextColor);
            this.metaText.setTextColor(dataTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, so calling setData alone never repeats this layout step.
            BorderDrawableHolder.applyLayout(this.container, this.getRoot().getContext());
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
