package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.model.eventDetails.Agenda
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
            for (day in 0 until days) {
                val date = startDate.plusDays(day)
                tabLayout.addTab(tabLayout.newTab().setText("${date.shortWeekdayName} ${date.day}"), day == (selectedTabPosition?.get() ?: 0))
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    listener?.onTabSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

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
            tabLayout.setupWithViewPager(viewPager)
        }
    }
}
