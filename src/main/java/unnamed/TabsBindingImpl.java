/*
 * Binds an AgendaViewModel to a card containing a title, a CustomTablayout, a RecyclerView and an
 * included SingleEventBinding header. Five registration slots feed onFieldChange: 0 is the header,
 * 1 the selected-tab ObservableInt, 2 hasLiveFilters, 3 headerTitle and 4 the model. Each sets its
 * own bit in dirtyFlags, and 0x20 marks a full refresh. executeBindings reads the model according
 * to those bits and pushes values onto the views. It links tab selection both ways: the model's
 * index selects a tab, and selectedTabCallback writes the user's choice back. It ends by running
 * the header's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class TabsBindingImpl extends TabsBinding {
    /**
     * Created lazily in executeBindings and then reused; its viewModel is reassigned whenever bit
     * 0x10 or 0x20 is set.
     */
    private TabClickListener tabClickListener;

    // Writes the tab selected in the layout back to the view model.
    private InverseBindingListener selectedTabCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The position comes straight from the layout. Storing it in the ObservableInt
            // notifies slot 1, which sets bit 0x2, and the next pass selects that same tab again.
            // With no model or no ObservableInt, the selection is not stored.
            final TabLayout tabs = TabsBindingImpl.this.tabLayout;
            final int selectedTabPosition = tabs.getSelectedTabPosition();
            final AgendaViewModel viewModel = TabsBindingImpl.this.viewModel;
            if (viewModel != null) {
                final ObservableInt selectedTab = viewModel.selectedTabPosition;
                if (selectedTab != null) {
                    selectedTab.set(selectedTabPosition);
                }
            }
        }
    };

    /**
     * Bits: 0x1 header, 0x2 selected tab, 0x4 live filters, 0x8 header title, 0x10 model, 0x20
     * full refresh.
     */
    private long dirtyFlags;

    /**
     * The FrameLayout at array index 1 has no field in TabsBinding, so it is kept here for
     * executeBindings to set its background color.
     */
    private final FrameLayout contentFrame;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public TabsBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private TabsBindingImpl(final DataBindingComponent dataBindingComponent, final View view,
            final Object[] array) {
        // Array indices: 0 card root, 1 frame, 2 container, 3 title, 4 tab layout, 5 recycler, 6
        // included header, and 7 the id-only view registered in sViewsWithIds.
        super(dataBindingComponent, view, 5, (RecyclerView) array[5], (CardView) array[0],
                (ZTextView) array[3], (LinearLayout) array[2], (SingleEventBinding) array[6],
                (LinearLayout) array[7], (CustomTablayout) array[4]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.cardView.setTag(null);
        (this.contentFrame = (FrameLayout) array[1]).setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 enters every branch of executeBindings. The header is invalidated separately
            // because it keeps its own flags.
            this.dirtyFlags = 32L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts, so this method returns true when the parent is
        // clean but the header is dirty.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (11 == variableId) {
            final AgendaViewModel viewModel = (AgendaViewModel) o;
            // Slot 4 follows the model, so its own notifications set bit 0x10 through
            // onViewModelChanged.
            this.updateRegistration(4, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header receives the same owner, so anything it observes follows the same lifecycle
        // as this binding.
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onViewModelChanged((AgendaViewModel) o, n2);
            }
            case 3: {
                return this.onTitleChanged((ObservableField) o, n2);
            }
            case 2: {
                return this.onVisibleChanged((ObservableBoolean) o, n2);
            }
            case 1: {
                return this.onSelectedTabChanged((ObservableInt) o, n2);
            }
            case 0: {
                return this.onHeaderChanged((SingleEventBinding) o, n2);
            }
        }
    }

    /**
     * Bit 0x1 falls outside every mask in executeBindings. A header notification alone therefore
     * only leads to the final executeBindingsOn call.
     */
    private boolean onHeaderChanged(final SingleEventBinding singleEventHeader, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedTabChanged(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(final AgendaViewModel agendaViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgendaViewModel viewModel = this.viewModel;
        // 0x3E is every bit except the header's 0x1.
        final long n = dirtyFlags & 0x3EL;
        int selectedTabValue = 0;
        String title = null;
        boolean listVisible = false;
        boolean isMultiDay = false;
        SingleEventViewModel singleEventViewModel = null;
        FilterListAdapter tabsAdapter = null;
        int accentColor = 0;
        TabSelectListener tabSelectListener = null;
        ObservableInt selectedTabPosition = null;
        String primaryLabel = null;
        TabClickListener clickListener = null;
        hirondelle.date4j.DateTime startDate = null;

        if (n != 0L) {
            // 0x32 covers a selected-tab change, a model change or a full refresh.
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (viewModel != null) {
                    tabSelectListener = viewModel.tabClickListener;
                    selectedTabPosition = viewModel.selectedTabPosition;
                    startDate = viewModel.startDate;
                    primaryLabel = viewModel.getPrimaryLabel();
                }
                // Slot 1 is moved to the current model's ObservableInt, or cleared when the model
                // or field is null.
                this.updateRegistration(1, selectedTabPosition);
                if (selectedTabPosition != null) {
                    selectedTabValue = selectedTabPosition.get();
                }
            }
            // 0x30 covers only a model change or a full refresh. The values read here are plain
            // fields, so no other bit can update them.
            if ((dirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                TabClickListener listener = this.tabClickListener;
                if (listener == null) {
                    listener = new TabClickListener();
                    this.tabClickListener = listener;
                }
                listener.viewModel = viewModel;
                clickListener = listener;
                tabsAdapter = viewModel.tabsViewModel;
                accentColor = viewModel.accentColor;
                isMultiDay = viewModel.isMultiDay;
                // The value held in the model's singleEventViewModel is cast here and handed to
                // the header further down.
                singleEventViewModel = (SingleEventViewModel) viewModel.singleEventViewModel.get();
            }
            // 0x34 covers a hasLiveFilters change, a model change or a full refresh.
            if ((dirtyFlags & 0x34L) != 0x0L) {
                ObservableBoolean hasLiveFilters;
                if (viewModel != null) {
                    hasLiveFilters = viewModel.hasLiveFilters;
                } else {
                    hasLiveFilters = null;
                }
                this.updateRegistration(2, hasLiveFilters);
                if (hasLiveFilters != null) {
                    listVisible = hasLiveFilters.get();
                }
            }
            // 0x38 covers a headerTitle change, a model change or a full refresh.
            if ((dirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> headerTitle = null;
                if (viewModel != null) {
                    headerTitle = viewModel.headerTitle;
                }
                this.updateRegistration(3, headerTitle);
                if (headerTitle != null) {
                    title = headerTitle.get();
                }
            }
        }
        // Example: a hasLiveFilters change alone gives dirtyFlags 0x4, so n is 0x4. Only the 0x34
        // branches run, and only the recycler's visibility changes.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.recyclerView.setVisibility(ViewExtensionsKt.toVisibility(listVisible));
        }
        // With a null model, this block still runs on 0x10 and applies the defaults: a null
        // adapter, a null click listener, color 0, false visibility and a null header model.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.recyclerView.setAdapter(tabsAdapter);
            ObservableView.setViewOnClickListener(this.cardView, clickListener);
            ViewExtensionsKt.setBackgroundColorValue(this.contentFrame, accentColor);
            this.container.setVisibility(ViewExtensionsKt.toVisibility(isMultiDay));
            this.header.setViewModel(singleEventViewModel);
            ViewExtensionsKt.setBackgroundColorValue(this.tabLayout, accentColor);
        }
        // Runs only on a full refresh. The theme colors and the selection callback do not depend
        // on the model, so they are installed once per invalidation.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            ThemeColors.setTextOrToolbarColor((View) this.titleView, "secondaryTextColor", 0.54f);
            EdgeGlowColorKt.applyOverScrollColor(this.tabLayout, "primaryColor");
            ThemeColors.setTabIndicatorColor(this.tabLayout, "primaryColor");
            final TabLayout tabLayout = this.tabLayout;
            final InverseBindingListener selectedTabCallback = this.selectedTabCallback;
            TabLayout.OnTabSelectedListener selectedListener;
            if (selectedTabCallback == null) {
                selectedListener = null;
            } else {
                selectedListener = (TabLayout.OnTabSelectedListener) new DelegatingTabListenerAlt(null, selectedTabCallback);
            }
            // Swap the previously tracked tab listener for the new one
            final TabLayout.OnTabSelectedListener previousListener = ListenerUtil.trackListener((View) tabLayout, selectedListener, 2131362893);
            // trackListener stores the new listener in a view tag and returns the one stored
            // before. Removing that old listener keeps repeated full refreshes from stacking
            // callbacks.
            if (previousListener != null) {
                tabLayout.removeOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) previousListener);
            }
            if (selectedListener != null) {
                tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) selectedListener);
            }
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            ViewExtensionsKt.setTextIfChanged(this.titleView, title);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            final TabLayout tabLayout2 = this.tabLayout;

            // Select the tab at the bound position, if there is one
            final TabLayout.Tab tabAt = tabLayout2.getTabAt(selectedTabValue);
            // Example: with a bound index of 2 and three tabs, getTabAt(2) returns the third tab.
            // With two tabs it returns null and no tab is selected.
            if (tabAt != null) {
                tabAt.select();
            }

            // addTabs receives the model's label, ObservableInt, start date and listener, and runs
            // on every pass that sets 0x2, 0x10 or 0x20.
            AgendaViewModel.addTabs(this.tabLayout, primaryLabel, selectedTabPosition, startDate, tabSelectListener);
        }
        // The header's pending bindings run last, so they see the view model set on it above.
        executeBindingsOn((ViewDataBinding) this.header);
    }

    static {
        // The included layout's root sits under parent index 1 (the FrameLayout) and is stored at
        // array index 6, which is why the header arrives as array[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        TabsBindingImpl.sIncludes.setIncludes(1, new String[]{"agenda_single_day_tab"}, new int[]{6}, new int[]{2131558473});
        sViewsWithIds = new SparseIntArray();
        // This id-only view is mapped to array index 7 so that it can be exposed as tabsContainer.
        TabsBindingImpl.sViewsWithIds.put(2131362895, 7);
    }

    /**
     * executeBindings stores the current model in viewModel, but onClick passes only the clicked
     * view to the static AgendaViewModel.onViewBound.
     */
    public static final class TabClickListener implements View.OnClickListener {
        AgendaViewModel viewModel;

        @Override
        public final void onClick(final View view) {
            AgendaViewModel.onViewBound(view);
        }
    }
}
