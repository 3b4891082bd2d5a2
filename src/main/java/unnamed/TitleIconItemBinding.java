/*
 * Concrete binding that shows an AnnouncementCountViewModel's unread count text in label and tints
 * icon with its textColor. It observes the view model in slot 1, registered by setVariable, and
 * its unreadCountText field in slot 0, re-registered on each rebind. Changes arrive through
 * onFieldChange, which marks bit 0x1 for the text field or 0x2 for the view model. setVariable
 * also sets 0x2 and invalidateAll sets 0x4. executeBindings then updates the label on any bit and
 * the icon tint only on 0x2 or 0x4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class TitleIconItemBinding extends TitleIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout
            mboundView0;
    private long mDirtyFlags = -1L;

    public TitleIconItemBinding(DataBindingComponent bindingComponent, View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private TitleIconItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        label.setTag(null);
        icon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies within both masks, 0x7 and 0x6, so a full invalidation refreshes both
            // the label and the tint.
            mDirtyFlags = 4;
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
        if (11 == variableId) {
            AnnouncementCountViewModel viewModel = (AnnouncementCountViewModel) variable;
            // Moves the slot-1 listener to the new model, so its later change events reach
            // onChangeViewModel.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the field registered in executeBindings, slot 1 the view model
                // registered in setVariable.
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((AnnouncementCountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> viewModelUnreadCountText, int fieldId) {
        // Field id 0 means the whole observable changed; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AnnouncementCountViewModel viewModel, int fieldId) {
        // Only a whole-object change (id 0) counts; marking 0x2 makes the next pass re-read the
        // colour as well as the text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementCountViewModel viewModel = this.viewModel;
        String viewModelUnreadCountTextGet = null;
        int viewModelTextColor = 0;
        boolean labelVisible;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelUnreadCountText = null;
            if (viewModel != null) {
                // read viewModel.unreadCountText
                viewModelUnreadCountText = viewModel.unreadCountText;
            }
            // Registering even a null field drops the listener on a previous model's field, so
            // that field's changes stop marking bit 0x1.
            updateRegistration(0, viewModelUnreadCountText);

            if (viewModelUnreadCountText != null) {
                viewModelUnreadCountTextGet = viewModelUnreadCountText.get();
            }

            // the count label is hidden only when the count reads "0"
            labelVisible = viewModelUnreadCountTextGet != null ? !viewModelUnreadCountTextGet.equals("0") : true;

            // Colour is read only for 0x2 or 0x4; on a text-only change (0x1) it stays 0, but the
            // tint block below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.textColor
                viewModelTextColor = viewModel.textColor;
            }
        } else {
            // Reached only when no bit is set, so neither write block below runs.
            labelVisible = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.label, viewModelUnreadCountTextGet);
            this.label.setVisibility(ViewExtensionsKt.toVisibility(labelVisible));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves the colour at 0, which is boxed and passed to setTintColor.
            ViewExtensionsKt.setTintColor(this.icon, Integer.valueOf(viewModelTextColor));
        }
    }
}
