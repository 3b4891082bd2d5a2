/*
 * Binds a pager screen to an AttendeeListViewModel. The model supplies the pager adapter, a column
 * count used to color the page indicator, and an ObservableBoolean that shows or hides the
 * indicator. Bit 1 tracks that boolean in slot 0, bit 2 the model in slot 1, and bit 8 a full
 * rebind. The indicator is linked to the pager only on a full rebind, after the adapter has been
 * set in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public final class MyTicketsListBinding extends PagerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 (all bits) until invalidateAll in the constructor sets it to 8.
     */
    private long mDirtyFlags = -1;

    public MyTicketsListBinding(DataBindingComponent bindingComponent, View root) {
        // Three views: root layout at index 0, pager at 1 and indicator at 2; there are no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyTicketsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CircularPageIndicator) bindings[2], (CustomViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 6 only stores the adapter in the field: it sets no bit and requests no rebind,
        // and executeBindings takes its adapter from the model.
        if (6 == variableId) {
            this.pagerAdapter = (androidx.viewpager.widget.PagerAdapter) variable;
        } else if (11 == variableId) {
            AttendeeListViewModel attendeeListViewModel = (AttendeeListViewModel) variable;
            updateRegistration(1, attendeeListViewModel);
            this.viewModel = attendeeListViewModel;
            synchronized (this) {
                // Bit 2 is inside masks 10 and 11, so a new model re-reads the adapter, the column
                // count and the boolean.
                this.mDirtyFlags |= 2;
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
                return onHasMultipleAttendeesChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onViewModelChanged((AttendeeListViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHasMultipleAttendeesChanged(ObservableBoolean observableBoolean, int fieldId) {
        boolean returnValue = true;
        // fieldId 0 is the whole-value notification an ObservableBoolean sends on set; only that
        // marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private boolean onViewModelChanged(AttendeeListViewModel attendeeListViewModel, int fieldId) {
        boolean returnValue = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int columnCount = 0;
        AttendeePagerAdapter attendeeAdapter = null;
        int count = 0;
        boolean hasMultipleAttendeesGet = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AttendeeListViewModel attendeeListViewModel = this.viewModel;
        // Mask 11 (8 + 2 + 1) re-reads the boolean on its own, the model or the full-rebind bit.
        // Mask 10 (8 + 2) limits the adapter and column count to model or full passes. Example:
        // toggling hasMultipleAttendees alone gives dirtyFlags 1, so only the indicator's
        // visibility changes.
        if ((11 & dirtyFlags) != 0) {
            if ((10 & dirtyFlags) != 0) {
                if (attendeeListViewModel != null) {
                    columnCount = attendeeListViewModel.getColumnCount();
                    attendeeAdapter = attendeeListViewModel.getAttendeeAdapter();
                }
                if (attendeeAdapter != null) {
                    // The adapter's page count becomes the offscreen page limit below; with no
                    // adapter it stays 0.
                    count = attendeeAdapter.getCount();
                } else {
                    count = 0;
                }
            } else {
                columnCount = 0;
            }
            ObservableBoolean hasMultipleAttendees = attendeeListViewModel != null ? attendeeListViewModel.getHasMultipleAttendees() : null;
            updateRegistration(0, hasMultipleAttendees);
            if (hasMultipleAttendees != null) {
                hasMultipleAttendeesGet = hasMultipleAttendees.get();
            } else {
                hasMultipleAttendeesGet = false;
            }
        }
        if ((10 & dirtyFlags) != 0) {
            ThemeColors.setPageIndicatorColor(this.pageIndicator, columnCount);
            this.viewPager.setAdapter(attendeeAdapter);
            this.viewPager.setOffscreenPageLimit(count);
        }
        if ((11 & dirtyFlags) != 0) {
            this.pageIndicator.setVisibility(ViewExtensionsKt.toVisibility(hasMultipleAttendeesGet));
        }
        // Runs last in the pass, so on the first full pass the pager already has its adapter when
        // the indicator is linked to it.
        if ((8 & dirtyFlags) != 0) {
            this.pageIndicator.setViewPager(this.viewPager);
        }
    }
}
