/*
 * Binds a removable filter tag. The tag's label is shown in a single text view whose right-hand
 * drawable acts as a remove control. setVariable stores and observes the FilterTagViewModel (bit
 * 0x1), and invalidateAll sets bit 0x2 for the drawable, its click listener and the text colour.
 * executeBindings applies whatever the pending bits call for. dispatchClick logs the clear and,
 * for a valid filter, hands it to the model's remove listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.BR;

public final class FilterTagBinding extends SimpleBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ZTextView textView;
    private long mDirtyFlags;

    /**
     * Built once in the constructor with this binding as its callback and the id 1, then attached
     * to the drawable on the full-refresh bind.
     */
    private final View.OnClickListener clickListener;

    public FilterTagBinding(DataBindingComponent bindingComponent, View root) {
        // There is one view slot: the text view at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FilterTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.textView = (ZTextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);

        // Created before invalidateAll, so the listener already exists when the first bind
        // attaches it.
        clickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. executeBindings treats this as setup plus label,
            // because 0x2 lies inside the 0x3 mask.
            this.mDirtyFlags = 2L;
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
            final FilterTagViewModel filterItem = (FilterTagViewModel) variable;
            // Observer slot 0 watches the tag model, so whole-object changes set bit 0x1 through
            // onFilterItemChanged.
            this.updateRegistration(0, filterItem);
            this.mViewModel = filterItem;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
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
                return this.onFilterItemChanged((FilterTagViewModel) observable, fieldId);
        }
        return false;
    }

    private boolean onFilterItemChanged(FilterTagViewModel filterItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String rendererItemLabel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FilterTagViewModel viewModel = this.mViewModel;
        // The label is read only when a bit is pending and a model exists; otherwise null is
        // passed to the text view.
        if (!(((0x3L & dirtyFlags) == 0L) || (viewModel == null))) {
            rendererItemLabel = viewModel.getLabel();
        }
        if ((0x2L & dirtyFlags) != 0L) {
            // The drawable, the right-drawable click handling and the colour do not depend on the
            // tag, so they run only on a full refresh.
            BindingAdapters.setDrawable(this.textView, getDrawableFromResource(this.textView, 2131230815));

            ViewUtils.setDrawableRightClickListener(this.textView, this.clickListener);
            ThemeColors.setTextOrToolbarColor((View) this.textView, "secondaryTextColor", 0.87f);
        }
        if ((0x3L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.textView, (CharSequence) rendererItemLabel);
        }
    }

    @Override
    public final void dispatchClick(int localFieldId, View callbackArg) {
        // Both callback arguments go unused; the current model alone decides what is removed.
        FilterTagViewModel viewModel = this.mViewModel;
        if ((viewModel != null)) {
            AnalyticsTracker.track("AGENDA FILTER", "FILTER TAG CLEARED", null);
            // An invalid filter is still tracked as cleared, but it is not passed to the remove
            // listener.
            if (viewModel.getFilter().isValid()) {
                viewModel.getTagRemoveClickListener().onTagRemove(viewModel.getFilter());
            }
        }
    }
}
