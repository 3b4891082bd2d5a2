/*
 * Binds an observable HeaderModel to a header with a thumbnail and three text lines. setVariable
 * also registers the model as observable field 0, so a change the model reports reaches
 * onFieldChange, which sets bit 0x1 and lets the framework rebind. executeBindings copies the
 * text, color and visibility of the title, subtitle and detail views from the model's fields and
 * loads the thumbnail into icon.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class HeaderBinding extends HeaderBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    // bit 0x1: model changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        // All five views are found by binding tag; none needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ZTextView) bindings[4]
                , (ImageView) bindings[1]
                , (ZTextView) bindings[3]
                , (ZTextView) bindings[2]
        );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (11 == variableId) {
            HeaderModel Model = (HeaderModel) variable;
            // Registering before the field is stored swaps the observed object, so the previous
            // model stops triggering rebinds and the new one starts.
            updateRegistration(0, Model);
            this.model = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((HeaderModel) object, fieldId);
    }

    // Field id 0 means the whole model changed.
    private boolean onChangeModel(HeaderModel Model, int fieldId) {
        // A notification for any specific field id returns false and does not mark the binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderModel Model = this.model;
        String ModelTitleText = null;
        int ModelTitleTextColor = 0;
        boolean ModelIsTitleVisible = false;
        String ModelThumbnail = null;
        String ModelSubtitleText = null;
        int ModelSubtitleTextColor = 0;
        boolean ModelIsSubtitleVisible = false;
        String ModelDetailText = null;
        int ModelDetailTextColor = 0;
        boolean ModelIsDetailVisible = false;

        // With a null model this block is skipped: texts stay null, colors stay 0 and every
        // visibility flag stays false, so setTextColor(0) applies a fully transparent color.
        if ((dirtyFlags & 0x3L) != 0 && Model != null) {
            ModelIsSubtitleVisible = Model.subtitleVisible;
            ModelSubtitleText = Model.subtitleText;
            ModelDetailText = Model.detailText;
            ModelIsTitleVisible = Model.titleVisible;
            ModelSubtitleTextColor = Model.subtitleTextColor;
            ModelDetailTextColor = Model.detailTextColor;
            ModelIsDetailVisible = Model.detailVisible;
            // The thumbnail holder's current value is cast to String; a value of any other type
            // throws ClassCastException here.
            ModelThumbnail = (String) Model.thumbnail.getValue();
            ModelTitleText = Model.titleText;
            ModelTitleTextColor = Model.titleTextColor;
        }
        // There is no 0x2-only block, so the 0x2 from invalidateAll just leads to this full copy.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.title, ModelTitleText);
            this.title.setTextColor(ModelTitleTextColor);
            this.title.setVisibility(ViewExtensionsKt.toVisibility(ModelIsTitleVisible));
            // The image load is requested on every item change or full rebind, even when the
            // thumbnail value has not changed.
            ThemeColors.loadImage(this.icon, ModelThumbnail, null);
            ViewExtensionsKt.setTextIfChanged(this.subtitle, ModelSubtitleText);
            this.subtitle.setTextColor(ModelSubtitleTextColor);
            this.subtitle.setVisibility(ViewExtensionsKt.toVisibility(ModelIsSubtitleVisible));
            ViewExtensionsKt.setTextIfChanged(this.detail, ModelDetailText);
            this.detail.setTextColor(ModelDetailTextColor);
            this.detail.setVisibility(ViewExtensionsKt.toVisibility(ModelIsDetailVisible));
        }
    }

}
