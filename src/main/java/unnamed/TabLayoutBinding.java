/*
 * Binds a card holding a tab strip and a pager to a SponsorCategoryViewModel. executeBindings is
 * driven by three dirty bits: value 1 when the view model's selected-tab field changes, 2 when the
 * view model is replaced or reports a change, and 4 for the setup pass from invalidateAll. The
 * setup pass also installs a tab-selected listener that writes the chosen tab back into the view
 * model. Selection therefore flows both ways: the field selects a tab, and the tab strip updates
 * the field. Observation slots 0 (selected-tab field) and 1 (view model) route changes to
 * onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;

import com.google.android.material.tabs.TabLayout;
import com.zoho.backstage.R;
import com.zoho.backstage.model.eventDetails.SponsorshipType;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.CustomViewPager;

import io.realm.RealmResults;

public final class TabLayoutBinding extends TabLayoutPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;
    private final LinearLayout linearLayout;
    // Writes the currently selected tab back into the view model.
    private InverseBindingListener tabSelectedListener = new InverseBindingListener() {
        public final void onChange() {
            TabLayout tabLayout = TabLayoutBinding.this.tabLayout;
            // With no tab selected, getSelectedTabPosition returns -1 and getTabAt returns null,
            // so null is written to the field.
            TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            SponsorCategoryViewModel viewModel = TabLayoutBinding.this.mViewModel;
            // Does nothing when no view model is bound or its field is null.
            if (viewModel != null) {
                ObservableField<TabLayout.Tab> observableField = viewModel.getSelectedTab();
                if (observableField != null) {
                    observableField.set(tab);
                }
            }
        }
    };

    public TabLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 4 slots are 0 the root card, 1 the linear layout, 2 the tab strip and 3 the pager;
        // the last two go to the superclass constructor, along with 2 for the two observation
        // slots.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private TabLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (CustomTablayout) objArr[2], (CustomViewPager) objArr[3]);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag((Object) null);
        this.linearLayout = (LinearLayout) objArr[1];
        this.linearLayout.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (11 == i) {
            SponsorCategoryViewModel sponsorCategoryViewModel = (SponsorCategoryViewModel) obj;
            // Slot 1 now observes this view model, so its change notifications reach
            // onViewModelChanged; the previous view model is no longer observed.
            updateRegistration(1, sponsorCategoryViewModel);
            this.mViewModel = sponsorCategoryViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    /**
     * i is the observation slot and i2 the changed property id. Only property id 0, which
     * ObservableField.set and a whole-object notifyChange report, sets a bit. Other ids return
     * false and cause no rebind.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onTabsChanged((ObservableField) obj, i2);
            case 1:
                return onViewModelChanged((SponsorCategoryViewModel) obj, i2);
            default:
                return false;
        }
    }

    private final boolean onTabsChanged(ObservableField<TabLayout.Tab> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private final boolean onViewModelChanged(SponsorCategoryViewModel sponsorCategoryViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final void executeBindings() {
        long j;
        SponsorCategoryViewModel sponsorCategoryViewModel;
        ObservableField<TabLayout.Tab> observableField;
        TabLayout.Tab selectedTab;
        RealmResults<SponsorshipType> sponsorshipTypes;
        int i;
        SponsorCategoryPagerAdapter sponsorCategoryPagerAdapter;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        sponsorCategoryViewModel = this.mViewModel;
        // The gravity is needed only on the setup pass; otherwise i2 stays 0 and is never applied.
        if ((j & 4) != 0) {
            i2 = ThemeColors.getDefaultGravity();
        } else {
            i2 = 0;
        }
        // Example: when only the selected tab changed, j is 1. Sponsorship types, count and
        // adapter stay null or 0 because j & 6 is 0, but the selected tab is still read. The tab
        // and adapter rebinding below is skipped, so the pager keeps its adapter.
        if ((j & 7) != 0) {
            if ((j & 6) == 0 || sponsorCategoryViewModel == null) {
                sponsorshipTypes = null;
                i = 0;
                sponsorCategoryPagerAdapter = null;
            } else {
                sponsorshipTypes = sponsorCategoryViewModel.getSponsorshipTypes();
                i = sponsorCategoryViewModel.getTabCount();
                sponsorCategoryPagerAdapter = sponsorCategoryViewModel.getPagerAdapter();
            }
            if (sponsorCategoryViewModel != null) {
                observableField = sponsorCategoryViewModel.getSelectedTab();
            } else {
                observableField = null;
            }
            // Registering on every pass moves slot 0 to the current field object; a null field
            // drops the observation.
            updateRegistration(0, observableField);
            if (observableField != null) {
                selectedTab = observableField.get();
            } else {
                selectedTab = null;
            }
        } else {
            selectedTab = null;
            sponsorCategoryPagerAdapter = null;
            sponsorshipTypes = null;
            i = 0;
        }
        if ((j & 4) != 0) {
            this.linearLayout.setGravity(i2);
            ThemeColors.setTabIndicatorColor(this.tabLayout, "primaryColor");
            TabLayout tabLayout = this.tabLayout;
            InverseBindingListener tabChangeListener = this.tabSelectedListener;
            TabLayout.OnTabSelectedListener trackedListener = tabChangeListener == null ? null : (TabLayout.OnTabSelectedListener) new DelegatingTabListener(null, tabChangeListener);
            // trackListener stores the new listener in the view's tag and returns the one stored
            // before. The old one is removed before the new one is added, so repeated setup passes
            // do not stack listeners.
            TabLayout.OnTabSelectedListener previousListener = ListenerUtil.trackListener((View) tabLayout, trackedListener, R.id.ktx_tabs_selected_listener_tag);
            if (previousListener != null) {
                tabLayout.removeOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) previousListener);
            }
            if (trackedListener != null) {
                tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) trackedListener);
            }
            AgendaViewModel.bindViewPager(this.viewPager, this.tabLayout);
        }
        if ((j & 6) != 0) {
            ViewExtensionsKt.setBackgroundColorValue(this.tabLayout, i);
            SponsorCategoryViewModel.bindTabs(this.tabLayout, sponsorshipTypes);
            // The adapter is replaced whenever bit 2 or 4 is set; with no view model bound it is
            // set to null.
            this.viewPager.setAdapter(sponsorCategoryPagerAdapter);
        }
        if ((j & 7) != 0) {
            // With no view model or an empty field, the current selection is left as it is. If
            // selecting fires the tracked listener, it writes back the same Tab object, and
            // ObservableField.set ignores an unchanged reference, so no further rebind follows.
            if (selectedTab != null) {
                selectedTab.select();
            }
        }
    }
}
