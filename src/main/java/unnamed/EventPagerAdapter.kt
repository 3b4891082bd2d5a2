/*
 * Pager adapter with one page per key of a map from page index to event list. Each page inflates a
 * titled recycler whose EventAdapter gets the page's current list. It also gets a stream from a
 * BehaviorSubject narrowed to that page's entry, so setEventData pushes new lists into pages
 * already created.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.databinding.ObservableField
import com.zoho.backstage.model.PortalEventMeta
import io.reactivex.subjects.BehaviorSubject

class EventPagerAdapter(private val context: Context,
                        private var eventData: Map<Int, List<PortalEventMeta>>,
                        private val eventItemClickListener: ChannelActions,
                        private val searchText: ObservableField<String>) : PagerAdapterBase() {

    private val eventDataPublisher = BehaviorSubject.createDefault(eventData)

    fun setEventData(newEventData: Map<Int, List<PortalEventMeta>>) {
        eventData = newEventData
        eventDataPublisher.onNext(eventData)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = eventData.keys.count()

    /**
     * Pages are tagged with their position at creation; an object without an Int tag returns
     * POSITION_NONE, so the pager drops it.
     */
    override fun getItemPosition(`object`: Any): Int = (`object` as? View)?.tag as? Int ?: PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val titleRecyclerBinding = TitleRecyclerBinding.inflate(container.layoutInflater, container, true)
        // The !! requires the map to hold every index from zero up to getCount minus one.
        titleRecyclerBinding.recyclerView.adapter = EventAdapter(context, eventData[position]!!, eventItemClickListener, eventDataPublisher.filter { it.containsKey(position) }.map { it[position] }, titleRecyclerBinding.titleView)
        titleRecyclerBinding.root.tag = position
        return titleRecyclerBinding.root
    }
}
