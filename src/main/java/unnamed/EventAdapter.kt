/*
 * Shows a list of portal events and keeps it in step with a stream of replacement lists. While
 * attached, it pairs each list with the one before it and computes a DiffUtil result on a
 * computation thread. Then, on the main thread, it swaps in the new list, dispatches the diff and
 * sets or clears the no-results text.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.zoho.backstage.model.PortalEventMeta
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EventAdapter(
        private val context: Context,
        private val eventMetaList: List<PortalEventMeta>,
        private val eventItemClickListener: ChannelActions,
        private val eventDataObservable: Observable<List<PortalEventMeta>>,
        private val noResultsTextView: TextView
) : BaseBindingAdapter() {

    /**
     * Holds the constructor list until the subscription in onAttached replaces it; getItemCount
     * and getItem read only this.
     */
    var events: List<PortalEventMeta> = eventMetaList
        private set

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.event_list_item

    override fun getItemCount(): Int = events.count()

    override fun getItem(position: Int): Any = EventItem(context, events[position], eventItemClickListener)

    override fun onAttached() {
        super.onAttached()
        // startWith seeds the stream with the constructor list, so the first emitted list is
        // diffed against it. buffer(2, 1) yields overlapping windows, for example A, B, C gives
        // [A, B], [B, C] and then the trailing [C] on completion, which the count filter drops.
        compositeDisposable.add(eventDataObservable
                .subscribeOn(Schedulers.computation())
                .startWith(eventMetaList)
                // pair every list with the previous one to compute the diff between them
                .buffer(2, 1)
                .filter { it.count() >= 2 }
                .map(EventDiffFunction<List<List<PortalEventMeta>>, Pair<DiffUtil.DiffResult, List<PortalEventMeta>>>())
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({ (diffResult, newList) ->
                    events = newList
                    // The new list is set before dispatching, because the dispatched notifications
                    // lead the adapter to read counts and items from events.
                    diffResult.dispatchUpdatesTo(this)
                    if (events.isEmpty()) {
                        noResultsTextView.text = context.getString(R.string.search_no_results)
                    } else {
                        noResultsTextView.text = ""
                    }
                }, { it.printStackTrace() })
        )
    }

}
