/*
 * Concrete binding that writes a DescriptionItem's display text into primaryLabel, tinted with the
 * item's alpha, and its label into secondaryLabel. setVariable stores the item with dirty bit 0x1,
 * and invalidateAll uses bit 0x2. executeBindings swaps the flags out under the lock and writes
 * both texts whenever either bit is set. The secondary label's fixed 0.54 colour is applied only
 * on bit 0x2, so the constructor's invalidateAll sets it and an item change alone does not.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class TwoLabelItemBinding extends TwoLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout
            mboundView0;
    private long mDirtyFlags = -1L;

    public TwoLabelItemBinding(DataBindingComponent bindingComponent, View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private TwoLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is primaryLabel, slot 1 secondaryLabel and slot 0 the root ConstraintLayout,
        // three views in all.
        super(bindingComponent, root, 0
                , (ZTextView) bindings[2]
                , (ZTextView) bindings[1]
        );
        primaryLabel.setTag(null);
        secondaryLabel.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean
                variableSet = true;
        // Only id 11 is accepted; other ids return false and leave the item unchanged.
        if (11 == variableId) {
            this.viewModel = (DescriptionItem) variable;
            synchronized (this) {
                // OR keeps a pending 0x2, so an item set before the first rebind still gets the
                // fixed colour.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelAlpha = 0;
        DescriptionItem viewModel = this.viewModel;
        CharSequence viewModelDisplayText = null;
        String viewModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both texts null and alpha 0; with alpha 0.38, primaryLabel
                // gets secondaryTextColor at 0.38.
                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.primaryLabel, viewModelDisplayText);
            ThemeColors.setTextOrToolbarColor(this.primaryLabel, "secondaryTextColor", viewModelAlpha);//No I18N
            ViewExtensionsKt.setTextIfChanged(this.secondaryLabel, viewModelLabel);
        }
        // Set only by invalidateAll, since setVariable raises just 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.secondaryLabel, "secondaryTextColor", 0.54f);
        }
    }
}
