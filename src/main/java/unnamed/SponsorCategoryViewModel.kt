/*
 * Drives the sponsor category tabs and pager. It queries the sponsorship types that have an amount
 * for primaryLabel and passes them to the pager adapter. Its binding adapter builds one custom tab
 * view per type, backed by a HeaderState. Each tab's selected flag is set by hand for the first
 * tab and then kept current by a tab listener. onInitialize subscribes to selectedTab for
 * analytics.
 */
package unnamed

import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.model.eventDetails.SponsorshipType

class SponsorCategoryViewModel(context: Context) : ContractViewModel(context) {
    val tabCount = AppConstants.getLightestGreyColor()
    /**
     * Although the query is lazy, it runs during construction because pagerAdapter reads it. Types
     * whose amount is null are left out.
     */
    val sponsorshipTypes by lazy { RealmManager.realm.where(SponsorshipType::class.java)
        .equalTo("event", primaryLabel)
        .isNotNull("amount")
        .findAll() }
    val selectedTab = ObservableField<TabLayout.Tab>()
    val pagerAdapter = SponsorCategoryPagerAdapter(primaryLabel, sponsorshipTypes)

    override fun onInitialize() {
        super.onInitialize()
        // Every tab selection is sent to analytics, and errors go to ErrorReportingConsumer.
        // disposables holds the subscription.
        disposables += selectedTab.toObservable2().dropBreadcrumb().subscribe({
            AnalyticsTracker.track("SECTION SPONSOR CATEGORY", "TAB SELECTED", null)
        }, ErrorReportingConsumer.instance)
    }

    companion object {
        @BindingAdapter("sponsorshipTypes")
        @JvmStatic
        fun TabLayout.bindTabs(sponsorShipTypes: List<SponsorshipType>) {
            // All header bindings, and so all HeaderState Realm queries, are created before any
            // tab is added.
            val bindings = sponsorShipTypes.map {
                TwoViewBindingBase.inflate(layoutInflater, this, false).apply {
                    bindViewModel(HeaderState(context, it))
                }
            }
            bindings.forEachIndexed { index, it ->
                addTab(newTab().setCustomView(it.root))
                // Only index 0 starts selected, which matches the tab that TabLayout selects by
                // default when the first tab is added.
                it.viewModel!!.selected.set(index == 0)
                // Applies the header values now instead of on the next frame.
                it.executePendingBindings()
            }

            tabMode = getTabMode(this@bindTabs)
            // Fill gravity is applied only in fixed mode, so fixed tabs share the full width.
            if (tabMode == TabLayout.MODE_FIXED) {
                tabGravity = TabLayout.GRAVITY_FILL
            }

            // The listener is added after the tabs exist, so the default selection of the first
            // tab never reaches it; this is why the loop above sets that flag itself. A tab
            // without a custom view or binding is skipped.
            addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) { }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val binding = DataBindingUtil.getBinding<TwoViewBindingBase>(tab?.customView ?: return)
                    binding?.viewModel?.selected?.set(false)
                }
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val binding = DataBindingUtil.getBinding<TwoViewBindingBase>(tab?.customView ?: return)
                    binding?.viewModel?.selected?.set(true)
                }
            })
        }
    }
}
