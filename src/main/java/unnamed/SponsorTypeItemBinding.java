/*
 * Binds one sponsorship-type row: a label with its text color and visibility, and a FlexboxLayout
 * of sponsor tiles built from the view model's sponsor list. setViewModel, or a change reported by
 * the observed view model, sets bit 0x1, and invalidateAll sets 0x2. executeBindings swaps the
 * flags out under the lock and, for either bit, rewrites the label and hands the list to
 * inflateSponsors.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.view.ZTextView;

import java.util.List;

public final class SponsorTypeItemBinding extends SponsorListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;

    private final LinearLayout mboundView0;
    private final ZTextView mboundView1;
    private final FlexboxLayout sponsorItemGroupLayout;

    public SponsorTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: the root LinearLayout, the label ZTextView and the FlexboxLayout
        // that holds the tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private SponsorTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sponsorItemGroupLayout = (FlexboxLayout) bindings[2];
        this.sponsorItemGroupLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            // Id 11 goes through setViewModel; any other id returns false.
            setViewModel((SponsorTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SponsorTypeViewModel viewModel) {
        // Slot 0 follows the current view model, so only that object's change notices set 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SponsorTypeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SponsorTypeViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0L;
        }
        SponsorTypeViewModel viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelLabel = null;
        int viewModelTextColor = 0;
        List<Sponsor> viewModelSponsors;
        boolean viewModelLabelVisible;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                // The fields are read directly. A null view model gives a null list, a null label
                // and a text color of 0, which is a fully transparent color int.
                viewModelSponsors = viewModel.sponsors;
                viewModelLabel = viewModel.label;
                viewModelTextColor = viewModel.visibility;
            } else {
                viewModelSponsors = null;
            }
            // The label is visible only when it is non-null, so a view model whose label is null
            // hides the label view.
            viewModelLabelVisible = viewModelLabel != null;
        } else {
            viewModelSponsors = null;
            viewModelLabelVisible = false;
        }
        if (changedFlags != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.mboundView1, viewModelLabel);
            // setTextColor receives the int read from the view model's visibility field above.
            this.mboundView1.setTextColor(viewModelTextColor);
            this.mboundView1.setVisibility(ViewExtensionsKt.toVisibility(viewModelLabelVisible));
            // Runs on every dirty pass, so the FlexboxLayout receives the list again even when
            // only invalidateAll ran; a null list is passed as it is.
            SponsorTypeViewModel.inflateSponsors(this.sponsorItemGroupLayout, viewModelSponsors);
        }
    }
}
