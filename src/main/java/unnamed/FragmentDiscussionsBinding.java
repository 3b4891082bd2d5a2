/*
 * Binds a ChannelsView model to the discussions layout: it maps the inflated views into the base
 * class fields, watches the model's observable booleans, and pushes their values into the progress
 * bar, swipe-to-refresh and tab views. Changes are tracked as bits in dirtyFlags. The
 * onFieldChange handlers and setVariable set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits and updates only the views those bits touch. Bit 0x100
 * stands for a full rebind and is part of every mask, so the first pass after construction or
 * invalidateAll applies everything, including theme colors and tab setup. RefreshListener passes a
 * pull-to-refresh gesture back to the model.
 */
package unnamed;
import com.zoho.showtime.viewer_aar.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZProgressBar;

public final class FragmentDiscussionsBinding extends BaseDiscussionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots. The includes empty_state_new and preview_tag sit inside
        // slot 4 (the frame container) and land in slots 8 and 9. page_app_bar sits inside slot 1
        // (the app bar) and lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4,
                new String[]{"empty_state_new", "preview_tag"},
                new int[]{8, 9},
                new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        sIncludes.setIncludes(1,
                new String[]{"page_app_bar"},
                new int[]{7},
                new int[]{R.layout.page_app_bar});
        // No slot is resolved by view id; mapBindings fills all ten from tags and the include
        // table.
        sViewsWithIds = null;
    }

    // Views
    private final FrameLayout frameContainer;
    // Listeners
    private RefreshListener refreshListener;
    // Cache
    private long dirtyFlags = -1;

    public FragmentDiscussionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the views and child bindings indexed by
        // slot; the private constructor then hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDiscussionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator and slot 4 is the frame container kept only in this
        // class; the other slots map onto base class fields.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[1]
                , (ToolbarHeaderBinding) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (ItemDetailBinding) bindings[8]
                , (SearchFieldBinding) bindings[9]
                , (ZProgressBar) bindings[5]
                , (SwipeRefreshLayout) bindings[3]
                , (CustomTablayout) bindings[2]
                , (RtlViewPager) bindings[6]
        );
        // Clears the lookup tags on the mapped views now that they are held in fields.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every view update.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100 alone; because every mask in executeBindings
            // includes 0x100, this still reaches all blocks.
            this.dirtyFlags = 256;
        }
        // The child bindings are invalidated too, so they rebind in full when executeBindings runs
        // executeBindingsOn on them.
        this.pageAppBar.invalidateAll();
        this.emptyState.invalidateAll();
        this.previewTag.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any of the three child bindings counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pageAppBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.previewTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves state untouched and returns false.
        if (11 == variableId) {
            ChannelsView viewModel = (ChannelsView) variable;
            // Observes the model itself at slot 7 so a whole-object change reaches
            // onChangeViewModel; a null model drops the earlier registration.
            updateRegistration(7, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x80 marks the model as replaced; together with 0x100 it forms mask 384,
                // which re-reads the listener, empty state and adapter.
                this.dirtyFlags |= 0x80;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed down to each child binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageAppBar.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.previewTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 to 4 are the model's hasPrivileges,
        // isLoading, isRefreshing and isPrivileged booleans, and 7 is the model; 0, 5 and 6 are
        // handled as the child bindings. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangePreviewTag((SearchFieldBinding) object, fieldId);
            case 1:
                return onChangeContentVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeProgressVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeRefreshEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePageAppBar((ToolbarHeaderBinding) object, fieldId);
            case 6:
                return onChangeEmptyState((ItemDetailBinding) object, fieldId);
            case 7:
                return onChangeViewModel((ChannelsView) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreviewTag(SearchFieldBinding previewTag, int fieldId) {
        // Reacts only to whole-object notifications (BR._all); a single named property change
        // returns false and marks nothing. Returning true asks the library to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Registered at slot 1 against the model's hasPrivileges; its bit 0x2 falls in mask 386, which
     * sets tab and pager visibility.
     */
    private boolean onChangeContentVisible(ObservableBoolean contentVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    /**
     * Registered at slot 2 against the model's isLoading; its bit 0x4 falls in mask 388, which
     * drives the progress bar visibility.
     */
    private boolean onChangeProgressVisible(ObservableBoolean progressVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    /**
     * Registered at slot 3 against the model's isRefreshing; its bit 0x8 falls in mask 392, which
     * drives the refresh spinner.
     */
    private boolean onChangeRefreshing(ObservableBoolean refreshing, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }

    /**
     * Registered at slot 4 against the model's isPrivileged; its bit 0x10 falls in mask 400, which
     * enables or disables swipe-to-refresh.
     */
    private boolean onChangeRefreshEnabled(ObservableBoolean refreshEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    /**
     * The child-binding bits 0x1, 0x20 and 0x40 appear in none of the masks in executeBindings;
     * those children are brought up to date by executeBindingsOn at the end of every pass.
     */
    private boolean onChangePageAppBar(ToolbarHeaderBinding pageAppBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    private boolean onChangeEmptyState(ItemDetailBinding emptyState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Sets bit 0x80, the same bit setVariable sets, so an in-place model change re-reads the
     * listener, empty state and adapter.
     */
    private boolean onChangeViewModel(ChannelsView viewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: false for each flag, and
        // null for the empty state, adapter and listener.
        boolean hasPrivileges = false;
        boolean isLoading = false;
        boolean isRefreshing = false;
        boolean isPrivileged = false;
        EmptyStateModel viewModelEmptyState = null;
        DiscussionsPagerAdapter viewModelTabAdapter = null;
        ChannelsView viewModel = this.viewModel;
        RefreshListener refreshListener = null;
        // 414 is 0x100 | 0x80 | 0x10 | 0x8 | 0x4 | 0x2, the union of every model-dependent mask.
        // For example, an isLoading change alone gives flags 0x4: it passes here, 0x4 & 384 is 0
        // so the listener block is skipped, and only 388 matches, updating the progress bar.
        if ((dirtyFlags & 414) != 0L) {
            if (((dirtyFlags & 384) != 0L) && (viewModel != null)) {
                // The listener is created once and reused; each pass only points it at the current
                // model.
                if (this.refreshListener == null) {
                    refreshListener = new RefreshListener();
                    this.refreshListener = refreshListener;
                } else {
                    refreshListener = this.refreshListener;
                }
                refreshListener.viewModel = viewModel;
                viewModelEmptyState = viewModel.emptyState;
                viewModelTabAdapter = viewModel.tabAdapter;
            }

            if ((dirtyFlags & 386) != 0L) {
                ObservableBoolean viewModelHasPrivileges = null;
                if ((viewModel != null)) {
                    viewModelHasPrivileges = viewModel.hasPrivileges;
                }
                // Re-registers slot 1 on the current model's observable and drops the one from any
                // earlier model; with a null model the slot stays unregistered and the flag stays
                // false.
                updateRegistration(1, viewModelHasPrivileges);
                hasPrivileges = (viewModelHasPrivileges != null) ? viewModelHasPrivileges.get() : false;
            }
            if ((dirtyFlags & 388) != 0L) {
                ObservableBoolean viewModelIsLoading = null;
                if ((viewModel != null)) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);
                isLoading = (viewModelIsLoading != null) ? viewModelIsLoading.get() : false;
            }
            if ((dirtyFlags & 392) != 0L) {
                ObservableBoolean viewModelIsRefreshing = null;
                if ((viewModel != null)) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(3, viewModelIsRefreshing);
                isRefreshing = (viewModelIsRefreshing != null) ? viewModelIsRefreshing.get() : false;
            }
            if ((dirtyFlags & 400) != 0L) {
                ObservableBoolean viewModelIsPrivileged = null;
                if ((viewModel != null)) {
                    viewModelIsPrivileged = viewModel.isPrivileged;
                }
                updateRegistration(4, viewModelIsPrivileged);
                isPrivileged = (viewModelIsPrivileged != null) ? viewModelIsPrivileged.get() : false;
            }
        }
        // Runs only on a full rebind. It themes the app bar, refresh spinner, tabs and pager
        // overscroll, creates the tabs and links the pager to the tab layout.
        if ((dirtyFlags & 256) != 0L) {
            ThemeColors.setViewBackgroundColor(this.appBar, "primaryColor");
            SwipeRefreshLayout view = this.swipeRefresh;
            int anInt = ThemeColors.getColorByName("primaryColor");
            view.setColorSchemeColors(anInt);
            ChannelsView.Companion.setupTabs(this.tabLayout, getRoot().getContext());
            ThemeColors.setViewBackgroundColor((View) this.tabLayout, "primaryColor");
            AgendaViewModel.bindViewPager(this.viewPager, this.tabLayout);
            EdgeGlowColorKt.applyOverScrollColor(this.viewPager, "primaryColor");
        }
        // Runs when the model is set or replaced; with a null model the empty state, refresh
        // listener and adapter are all set to null.
        if ((dirtyFlags & 384) != 0L) {
            this.emptyState.setViewModel(viewModelEmptyState);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            this.viewPager.setAdapter(viewModelTabAdapter);
        }
        if ((dirtyFlags & 388) != 0) {
            this.progressBar.setVisibility(ViewExtensionsKt.toVisibility(isLoading));
        }
        if ((dirtyFlags & 400) != 0) {
            // isPrivileged decides whether the pull gesture is allowed, apart from isRefreshing,
            // which only shows or hides the spinner.
            this.swipeRefresh.setEnabled(isPrivileged);
        }
        if ((dirtyFlags & 392) != 0) {
            this.swipeRefresh.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 386) != 0) {
            // hasPrivileges shows or hides the tabs and the pager together.
            this.tabLayout.setVisibility(ViewExtensionsKt.toVisibility(hasPrivileges));
            this.viewPager.setVisibility(ViewExtensionsKt.toVisibility(hasPrivileges));
        }
        // The child bindings run their own pending updates after this binding's views are set.
        executeBindingsOn(this.pageAppBar);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.previewTag);
    }

    /**
     * Turns a pull-to-refresh gesture into a reload on the model it was last pointed at;
     * executeBindings sets viewModel before attaching the listener.
     */
    public static final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        // Variables
        ChannelsView viewModel;

        @Override
        public final void onRefresh() {
            ChannelsView viewmodel = viewModel;
            // Logs the gesture, then sets isRefreshing. Through slot 3 that marks bit 0x8, so the
            // next pass calls setRefreshing(true); finally it asks the model to load channels.
            AnalyticsTracker.trackEvent("DISCUSSIONS", "PULL TO REFRESH", null);
            viewmodel.isRefreshing.set(true);
            viewmodel.loadChannels(true);
        }

    }

}
