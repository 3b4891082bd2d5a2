/*
 * Concrete binding that keeps an overlay view's background in step with the selected-drawable
 * field of a SelectedItemViewModel. setVariable stores the model under variable id 11 and watches
 * it in slot 1. executeBindings then reads the model's drawable field, watches that field in slot
 * 0 and pushes its value to the overlay. Field changes only set bits in dirtyFlags under the
 * object's lock and request a rebind, so the view work always happens later, in executeBindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class FrameLayoutBinding extends PreviewImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The single id-mapped view goes to index 2 of the bindings array, which the constructor
        // passes up as the thumbnail.
        sViewsWithIds.put(2131362284, 2);

    }

    private final FrameLayout mRoot;
    private final View mOverlay;

    /**
     * Bit 0x1 marks the overlay field, 0x2 the view model and 0x4 a full rebind; starting at -1
     * leaves every bit set before the first pass.
     */
    private long dirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout at index 0, the overlay at 1 and the mapped image at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
        );
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mOverlay = (View) bindings[1];
        mOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            SelectedItemViewModel viewModel = (SelectedItemViewModel) variable;
            // Watching the model in slot 1 routes its change notifications through onFieldChange
            // to onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
                return onChangeOverlay((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModel((SelectedItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOverlay(ObservableField<Drawable> observableField, int fieldId) {
        // Only field id 0 marks the overlay dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SelectedItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives mid-binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable overlayDrawable = null;
        SelectedItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Drawable> overlayField = null;

            if (viewModel != null) {
                overlayField = viewModel.getSelectedDrawableState();
            }
            // Re-registering slot 0 moves the listener to the current model's field, so swapping
            // models stops updates from the old field; a null field leaves slot 0 unwatched.
            updateRegistration(0, overlayField);

            if (overlayField != null) {
                overlayDrawable = overlayField.get();
            }
        }
        // Every bit falls inside 0x7, so any change resets the background; for example, flags 0x2
        // with a null model give a null drawable and clear it.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mOverlay, overlayDrawable);
        }
    }
}
