/*
 * Binds a sponsor category tab header. A HeaderState's type name and amount text go into two
 * ZTextViews, and its selected ObservableBoolean sets their alpha. setVariable and observed field
 * changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock and updates only the views those bits cover. Bit 0x1 is the selected flag, 0x2
 * the HeaderState itself, and 0x4 a full invalidate that also applies theme text colors.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class SponsorCategoryTabHeaderBinding extends TwoViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public SponsorCategoryTabHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 3 tagged views into the array the private constructor
        // reads: index 0 is the root LinearLayout, and 1 and 2 are the two text views handed to
        // the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private SponsorCategoryTabHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selected ObservableBoolean and 1 for the HeaderState.
        super(bindingComponent, root, 2
                , (ZTextView) bindings[2]
                , (ZTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Starts the first bind; invalidateAll replaces the -1 set above with the single
        // full-invalidate bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so any pending partial change is folded into
            // 0x4, which passes every mask in executeBindings (0x7, 0x6 and 0x4) and so rebinds
            // every view.
            mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            HeaderState viewModel = (HeaderState) variable;
            // Moves the slot 1 listener onto the new HeaderState, so change notices from the
            // previous one no longer mark this binding dirty.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((HeaderState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Only fieldId 0 marks the selected flag dirty; any other field id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HeaderState ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change made while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        HeaderState viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x7L;
        boolean viewModelSelected = false;
        boolean amountTextVisible;
        String viewModelAmountText;
        String viewModelTypeName;
        float viewModelSelectedAlpha;
        if (changedFlags != 0L) {
            // Text is re-read only for 0x2 or 0x4. A selected-only change (0x1) leaves both
            // strings null here, but the text block further down is then skipped by its 0x6 check,
            // so the views keep their current text.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (viewModel != null) {
                    viewModelTypeName = viewModel.getTypeName();
                    viewModelAmountText = viewModel.getAmountText();
                } else {
                    viewModelAmountText = null;
                    viewModelTypeName = null;
                }
                // The amount view is shown only when getAmountText returns non-null; a null view
                // model hides it.
                amountTextVisible = viewModelAmountText != null;
            } else {
                viewModelTypeName = null;
                viewModelAmountText = null;
                amountTextVisible = false;
            }
            ObservableBoolean viewModelSelectedObj;
            if (viewModel != null) {
                viewModelSelectedObj = viewModel.getSelected();
            } else {
                viewModelSelectedObj = null;
            }
            // Re-registers slot 0 on every pass so the listener follows whichever
            // ObservableBoolean the current HeaderState returns; a null view model leaves the slot
            // with nothing to watch.
            updateRegistration(0, viewModelSelectedObj);
            if (viewModelSelectedObj != null) {
                viewModelSelected = viewModelSelectedObj.get();
            }
            if (changedFlags != 0L) {
                if (viewModelSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // unselected tabs are drawn half transparent
            if (viewModelSelected) {
                viewModelSelectedAlpha = 1.0F;
            } else {
                viewModelSelectedAlpha = 0.5F;
            }
        } else {
            // Reached only when no bit is set, and then every write below is skipped, so these
            // defaults never reach a view.
            viewModelSelectedAlpha = 0.0F;
            viewModelTypeName = null;
            viewModelAmountText = null;
            amountTextVisible = false;
        }
        // Alpha is written for any of the three bits. For example, a tap that flips the selected
        // flag gives flags 0x1, so both views get alpha 1.0 or 0.5 while their text is left alone.
        // setAlpha requires API 11.
        if ((0x7L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            this.amountTextView.setAlpha(viewModelSelectedAlpha);
            this.nameTextView.setAlpha(viewModelSelectedAlpha);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.amountTextView, viewModelAmountText);
            this.amountTextView.setVisibility(ViewExtensionsKt.toVisibility(amountTextVisible));
            ViewExtensionsKt.setTextIfChanged(this.nameTextView, viewModelTypeName);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Theme text colors are applied only on a full invalidate (the first bind or
            // invalidateAll), not when the data changes.
            ThemeColors.setTextOrToolbarColor(this.amountTextView, "secondaryTextColor", 0.0F);
            ThemeColors.setTextOrToolbarColor(this.nameTextView, "secondaryTextColor", 0.0F);
        }
    }
}
