/*
 * Binds one LanguageItem to a row with a title and a radio button, with the checked state bound
 * both ways. The item's checked ObservableBoolean drives the button during executeBindings.
 * checkedListener writes the button's state back into that same field when the user toggles it. A
 * tap on the row container goes through dispatchClick, which can only set checked to true. Dirty
 * bits: 0x1 for the checked field (slot 0), 0x2 for the item (slot 1), and 0x4 for a full
 * invalidation, which also attaches the listeners and the tint.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class RadioItemBinding extends RadioItemBaseBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    // Writes the radio button's checked state back into the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The button's current state is copied into the item's checked field; with no item or
            // no field the change is dropped.
            boolean handleCheck = radioButton.isChecked();
            ObservableBoolean observableBoolean = null;
            LanguageItem viewModel = RadioItemBinding.this.viewModel;
            if (viewModel != null) {
                observableBoolean = viewModel.getChecked();
                if (observableBoolean != null) {
                    observableBoolean.set(handleCheck);
                }
            }
        }
    };

    private RadioItemBinding(DataBindingComponent bindingc, View root, Object[] objs) {
        super(bindingc, root, 2,
                (ZTextView) objs[1],    // ZTextView
                (AppCompatRadioButton) objs[2]);   // AppCompatRadioButton
        this.titleView.setTag(null);
        this.container = (LinearLayout) objs[0];
        this.container.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Id 1 is passed back to dispatchClick, which does not inspect it.
        this.clickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: the container at index 0, then the title and the radio
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl = true;
        if (11 == variableId) {
            LanguageItem viewModel = (LanguageItem) variable;
            // Slot 1 listens on the item so its property changes reach onViewModelChanged.
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            bl = false;
        }

        return bl;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int fieldId) {
        switch (fieldIndex) {
            case 0:
                return this.onCheckedChanged((ObservableBoolean) source, fieldId);
            case 1:
                return this.onViewModelChanged((LanguageItem) source, fieldId);
            default:
                return false;
        }
    }

    private boolean onCheckedChanged(ObservableBoolean androidxDatabindingObservableFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(LanguageItem languageItem, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0x0L;
        }

        String titleText = null;
        LanguageItem viewModel = this.viewModel;
        ObservableBoolean checked = null;
        boolean checkedValue = false;

        // Example: when the checked field fires (0x1), its value is re-read and applied, but 0x1 &
        // 0x6 is 0, so the name is neither read nor set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null)
                checked = viewModel.getChecked();
            // Re-registering keeps slot 0 on the current item's checked field; a null field clears
            // the slot.
            this.updateRegistration(0, checked);

            if (checked != null)
                checkedValue = checked.get();

            if ((dirtyFlags & 0x6L) != 0 && viewModel != null)
                titleText = viewModel.getName();
        }

        if ((dirtyFlags & 0x6L) != 0)
            ViewExtensionsKt.setTextIfChanged(this.titleView, titleText);

        if ((dirtyFlags & 0x4L) != 0) {
            ObservableView.setViewOnClickListener(this.container, this.clickListener);
            ThemeColors.setButtonTintColor(this.radioButton, "primaryColor");
            // Attached once, on a full invalidation; the inverse listener pushes user toggles back
            // into the view model.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, this.checkedListener);
        }

        // CompoundButtonBindingAdapter.setChecked skips the call when the button already has this
        // state, so writing back through checkedListener and then rebinding here does not loop.
        if ((dirtyFlags & 0x7L) != 0)
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedValue);
    }

    @Override
    public final void dispatchClick(int viewId, View source) {
        LanguageItem viewModel = this.viewModel;
        if (viewModel != null) {
            // viewModel.checked is ObservableBoolean
            boolean checked = viewModel.getChecked().get();
            // Only moves false to true, so tapping a row that is already checked leaves it
            // checked; this method never unchecks.
            if (!checked) {
                viewModel.getChecked().set(true);
            }
        }
    }
}
