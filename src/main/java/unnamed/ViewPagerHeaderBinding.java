/*
 * Concrete binding for a header with a claim-ticket title view, a view pager of attendees and a
 * page indicator, all driven by a ClaimTicketViewModel. It observes three sources in separate
 * local slots, each setting its own dirty bit on change: the model itself and its multipleTickets
 * and hasTickets ObservableBoolean fields. executeBindings uses the bits to re-read only what
 * changed. It re-registers the two booleans each time they are fetched afresh. dispatchClick opens
 * the claim-ticket screen.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ViewPagerHeaderBinding extends MyTicketBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final View.OnClickListener callback;
    /**
     * Bits: 0x1 multipleTickets changed, 0x2 hasTickets changed, 0x4 model changed or replaced,
     * 0x10 full rebind; 0x8 is not used, and the -1 start is replaced by 0x10 in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings collects 4 views: 0 the container, 1 the pager, 2 the indicator and 3 the title
     * view.
     */
    public ViewPagerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per observed source: slot 0 multipleTickets, 1 hasTickets and 2 the
        // model.
        super(bindingComponent, root, 3, (ZTextView) bindings[3], (CircularPageIndicator) bindings[2], (CustomViewPager) bindings[1]);
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pageIndicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Created with this binding as its callback and attached to the title view on a full
        // rebind.
        callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
            setViewModel((ClaimTicketViewModel) variable);
        }
        else if (6 == variableId) {
            // Stored without a dirty bit, so it does not trigger a rebind on its own.
            pagerAdapter = (PagerAdapter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ClaimTicketViewModel viewModel) {
        // Registers the model in slot 2 before storing it, so notifications from the new model set
        // bit 0x4 and the previous model's listener is dropped.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a notification by slot; returning true tells the base class a rebind is needed,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((ClaimTicketViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstObservable(final ObservableBoolean FirstObservable, final int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and triggers no rebind, and the
        // same rule holds for the hasTickets handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondObservable(final ObservableBoolean SecondObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final ClaimTicketViewModel ViewModel, final int fieldId) {
        // A model notification with field id 0 marks all model-derived values stale; other ids
        // change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so notifications arriving during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        Drawable ViewModelGetDrawable = null;
        ClaimTicketViewModel viewModel = this.viewModel;
        int viewModelIndicatorColor = 0;
        boolean hasTicketObservableValue = false;
        int bodyColorColor = 0;
        AttendeePagerAdapter viewModelPagerAdapter = null;
        boolean multipleTicketsObservableValue = false;
        int pageCount = 0;
        // 0x17 is the union of every bit used, so the reads are skipped only when nothing is
        // dirty. For example, a hasTickets change alone gives flags 0x2: this block runs, 0x14 and
        // 0x15 miss and 0x16 hits, so only the title visibility is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x14 covers a model change or a full rebind; with a null model the title gets no
            // drawable or text and color 0, and the pager gets a null adapter with page count 0.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    viewModelIndicatorColor = viewModel.getSubtitleColor();
                    viewModelPagerAdapter = viewModel.getAttendeeList();
                    viewModelButtonText = viewModel.getClaimTitle();
                    bodyColorColor = viewModel.getBodyColor();
                    // claimTicketButtonBg is read without a check, so a bound model must never hold
                    // a null drawable there.
                    ViewModelGetDrawable = viewModel.getClaimTicketButtonBg();
                }
                if (viewModelPagerAdapter != null) {
                    pageCount = viewModelPagerAdapter.getCount();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean multipleTicketsObservable = null;
                if (viewModel != null) {
                    multipleTicketsObservable = viewModel.getMultipleTickets();
                }
                // Re-registers slot 0 each time this block runs, so a model that now returns a
                // different ObservableBoolean, or null, replaces the old listener.
                updateRegistration(0, multipleTicketsObservable);
                if (multipleTicketsObservable != null) {
                    multipleTicketsObservableValue = multipleTicketsObservable.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean hasTicketObservable = null;
                if (viewModel != null) {
                    hasTicketObservable = viewModel.getHasTickets();
                }
                // Same for slot 1 with hasTickets.
                updateRegistration(1, hasTicketObservable);
                if (hasTicketObservable != null) {
                    hasTicketObservableValue = hasTicketObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setDrawable(this.titleView, ViewModelGetDrawable);
            ViewExtensionsKt.setTextIfChanged(this.titleView, viewModelButtonText);
            this.titleView.setTextColor(bodyColorColor);
            ThemeColors.setPageIndicatorColor(this.pageIndicator, viewModelIndicatorColor);
            viewPager.setAdapter(viewModelPagerAdapter);
            // The limit follows the attendee count, for example 3 for a three-page adapter.
            viewPager.setOffscreenPageLimit(pageCount);
        }
        // The click listener and indicator link are set only on a full rebind, since they refer to
        // views that never change.
        if ((dirtyFlags & 0x10L) != 0) {
            ObservableView.setViewOnClickListener(this.titleView, callback);
            pageIndicator.setViewPager(viewPager);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Visibility follows hasTickets; with a null model or observable, false is passed.
            this.titleView.setVisibility(ViewExtensionsKt.toVisibility(hasTicketObservableValue));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Likewise the indicator follows multipleTickets, with false when it is absent.
            pageIndicator.setVisibility(ViewExtensionsKt.toVisibility(multipleTicketsObservableValue));
        }
    }

    @Override
    public final void dispatchClick(final int j, final View view) {
        // Reads the model at click time and does nothing while none is bound; the id and view
        // arguments are not used.
        ClaimTicketViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openClaimTicketScreen();
        }
    }
}
