package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.showtime.viewer_aar.BR
import hirondelle.date4j.DateTime
import io.reactivex.subjects.BehaviorSubject
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * The agenda page header (element_agenda_header): one tab per agenda day, the day in [tabChange]
 * selected; picking a tab hands its index to [tabSelected]. Below the tabs, the applied filter
 * tags ([tabsViewModel]); a tap on the filter card opens the filter sheet.
 */
class AgendaViewModel(
        context: Context,
        private val tabChange: BehaviorSubject<Int>,
        selectedDate: () -> Int,
        tabSelected: (Int) -> Unit
) : ContractViewModel(context) {

    @JvmField
    val selectedTabPosition = ObservableInt(selectedDate())

    /** The first agenda day: the event's start date. */
    @JvmField
    val startDate: DateTime = getAgendaDate(0)

    @JvmField
    val tabClickListener = TabSelectListener { position ->
        selectedTabPosition.set(position)
        tabSelected(position)
    }

    private val appliedFilters = RealmHolder.inMemoryRealm.where(AgendaFilterModel::class.java)
            .equalTo("isFinal", true)
            .findAll()

    /** The applied filters, one removable tag each. */
    @JvmField
    val tabsViewModel = FilterListAdapter(context, appliedFilters)

    @JvmField
    val hasLiveFilters = ObservableBoolean(appliedFilters.isNotEmpty())

    @JvmField
    val accentColor: Int = ThemeState.menuActiveColor

    /** More than one agenda day: the day tabs show. */
    @JvmField
    val isMultiDay: Boolean = RealmHolder.realm.where(Agenda::class.java).equalTo("event", primaryLabel).count() > 1

    @JvmField
    val headerTitle = ObservableField<String>(getMessage("lbl.filters"))

    /** The one-day header, set only when the event has a single agenda day. */
    @JvmField
    val singleEventViewModel = ObservableField<SingleEventViewModel>()

    init {
        if (!isMultiDay) singleEventViewModel.set(SingleEventViewModel(context))
    }

    override fun onInitialize() {
        super.onInitialize()
        disposables += tabChange.subscribeWithBreadcrumb { selectedTabPosition.set(it) }
        appliedFilters.addChangeListener(RealmChangeListener<RealmResults<AgendaFilterModel>> { results -> hasLiveFilters.set(results.isNotEmpty()) })
    }

    override fun disposeAll() {
        appliedFilters.removeAllChangeListeners()
        super.disposeAll()
    }

    companion object {
        /**
         * One tab per agenda day of the event ([primaryLabel]), labelled with the day's date
         * counted from [startDate]; [selectedTabPosition] is selected and a picked tab goes to
         * [listener]. Tabs already there are kept.
         */
        @JvmStatic
        fun addTabs(tabLayout: TabLayout, primaryLabel: String?, selectedTabPosition: ObservableInt?, startDate: DateTime?, listener: TabSelectListener?) {
            if (tabLayout.tabCount > 0 || startDate == null) return
            val days = RealmHolder.realm.where(Agenda::class.java).equalTo("event", primaryLabel).count().toInt()
            val selected = selectedTabPosition?.get() ?: 0
            val tabModels = (0 until days).map { day ->
                val model = AgendaTabViewModel(tabLayout.context, startDate.plusDays(day), day == selected)
                val tabView = LabelPairBinding.inflate(LayoutInflater.from(tabLayout.context), tabLayout, false)
                tabView.setVariable(BR.viewModel, model)
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView.root), day == selected)
                model
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabModels.getOrNull(tab.position)?.select(true)
                    listener?.onTabSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tabModels.getOrNull(tab.position)?.select(false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }

        /** The filter card was tapped: opens the agenda filter sheet. */
        @JvmStatic
        fun onViewBound(view: View) {
            val activity = view.context.getActivity() as? AppCompatActivity ?: return
            AnalyticsTracker.track("AGENDA", "FILTER", null)
            AgendaFilterSheet().show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }

        @JvmStatic
        fun bindViewPager(viewPager: ViewPager, tabLayout: TabLayout) {
            // Tabs and pager follow each other; the tabs the binding adds stay when the pager gets its adapter.
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        }
    }
}
