/*
 * Binds two text views inside a LinearLayout to an AgendaTabViewModel. dayOfMonth goes to
 * labelView, dateLabel goes to valueView, and the int in the model's isSelected field becomes the
 * text colour of both views. Bit 0x1 marks a change of that field, 0x2 a new or changed view model
 * and 0x4 a full refresh. The model is observed in slot 1 and its isSelected field in slot 0,
 * which executeBindings re-registers whenever any bit is pending.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class LabelPairLayoutBinding extends LabelPairBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private long mDirtyFlags;

    public LabelPairLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 view slots: the container at 0, the value view at 1 and the label view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabelPairLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ZTextView) bindings[2], (ZTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, so a full refresh rebinds the texts and
            // the colour.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            final AgendaTabViewModel viewModel = (AgendaTabViewModel) variable;
            // Slot 1 holds the model; slot 0 is left for its isSelected field.
            this.updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onColorChanged((ObservableInt) observable, fieldId);
            case 1:
                return this.onViewModelChanged((AgendaTabViewModel) observable, fieldId);
        }
        return false;
    }

    private boolean onColorChanged(ObservableInt isSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(AgendaTabViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int isSelectedInt = 0;
        String viewModelDateLabel = null;
        String viewModelDayOfMonth = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AgendaTabViewModel viewModel = this.mViewModel;
        if ((0x7L & dirtyFlags) != 0L) {
            // The texts are plain fields, read only when the model was replaced or everything is
            // refreshed (0x6).
            if (((0x6L & dirtyFlags) != 0L) && (viewModel != null)) {
                viewModelDateLabel = viewModel.dateLabel;
                viewModelDayOfMonth = viewModel.dayOfMonth;
            }
            // The colour field is fetched and re-registered on any pending bit, so a replaced
            // model moves slot 0 onto its own isSelected field.
            ObservableInt viewModelIsSelected = null;
            if (viewModel != null) {
                viewModelIsSelected = viewModel.isSelected;
            }
            this.updateRegistration(0, viewModelIsSelected);
            if (viewModelIsSelected != null) {
                // With no model or no field, the colour stays 0 and is still applied below.
                isSelectedInt = viewModelIsSelected.get();
            }
        }
        // Example: an isSelected notification sets only 0x1. Since 0x1 & 0x6 is 0, the texts stay
        // as they are and only the colours below are reapplied.
        if ((0x6L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.labelView, (CharSequence) viewModelDayOfMonth);
            ViewExtensionsKt.setTextIfChanged((TextView) this.valueView, (CharSequence) viewModelDateLabel);
        }
        if ((0x7L & dirtyFlags) != 0L) {
            // The field's int is used directly as a colour value for both views.
            this.labelView.setTextColor(isSelectedInt);
            this.valueView.setTextColor(isSelectedInt);
        }
    }
}
