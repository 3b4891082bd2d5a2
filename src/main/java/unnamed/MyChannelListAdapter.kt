/*
 * Shows an event's channels from Realm: every non-public channel, plus the public channels the
 * user has a matching MyChannel record for. Once attached, the two queries are recombined whenever
 * either one changes. Each result is sorted on an io thread and paired with the list before it,
 * and the diff between them is applied on the main thread. displayedChannels is the list that
 * positions index into, and it is replaced just before each update is dispatched.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelDiffUtil
import com.zoho.backstage.model.eventDetails.MyChannel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

class MyChannelListAdapter(
    private val context: Context,
    eventId: String,
    private val dataChangeCallback: (Int) -> Unit
) :
    BaseBindingAdapter() {

    private val myChannels: RealmResults<MyChannel> =
        RealmHolder.realm.where(MyChannel::class.java)
            .equalTo("event", eventId)
            .findAll()

    /**
     * All channels of an event
     */
    private val allChannels: RealmResults<Channel> =
        RealmHolder.realm.where(Channel::class.java)
            .equalTo("event", eventId)
            .findAll()

    /**
     * Channel which's currently being displayed.
     * The list contains only channels which can be displayed to the attendee
     */
    var displayedChannels = emptyList<Channel>()

    init {
        // Ids come from each channel's id through stableIdOf, so a row keeps its id when sorting
        // moves it.
        setHasStableIds(true)
    }

    override fun onAttached() {
        super.onAttached()
        // startWith plus buffer(2, 1) turns the stream into [previous, current] windows, so the
        // first window is [empty, first list] and the first load arrives as inserts.
        compositeDisposable += Flowable.combineLatest(
            myChannels.asFlowable(), allChannels.asFlowable(),
            ChannelCombiner()
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map(ChannelSorter)
            .startWith(emptyList<Channel>())
            .buffer(2, 1)
            .filter(MinTwoListItemsFilter.instance)
            .map(ChannelDiffMapper())
            .observeOn(AndroidSchedulers.mainThread())
            .wrapFlowableError()
            .subscribe({
                // This must be set before dispatching, because dispatchUpdatesTo makes the adapter
                // read counts and items, and those have to reflect the new list.
                displayedChannels = it.second
                it.first.dispatchUpdatesTo(this)
            }, ErrorReportingConsumer.instance)
    }

    override fun getItem(position: Int): Any {
        return ChannelItemViewModel(context, displayedChannels[position])
    }

    override fun getItemId(position: Int): Long {
        return stableIdOf(displayedChannels[position].id)
    }

    override fun getItemCount(): Int {
        // The count is passed to dataChangeCallback on every call, which can happen several times
        // per layout pass.
        return displayedChannels.size.also(dataChangeCallback)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.my_channel_list_item
    }

    private class ChannelDiffMapper : Function<List<List<Channel>>, Pair<DiffUtil.DiffResult, List<Channel>>> {
        override fun apply(t: List<List<Channel>>): Pair<DiffUtil.DiffResult, List<Channel>> {
            val old = t[0]
            val new = t[1]

            // Passing true detects moves, so a channel whose lastModifiedTime changes is animated
            // as a move rather than a removal plus an insert.
            val diffUtil = DiffUtil.calculateDiff(ChannelDiffUtil(old, new), true)

            return diffUtil to new
        }

    }

    private object ChannelSorter : Function<List<Channel>, List<Channel>> {
        override fun apply(t: List<Channel>): List<Channel> {
            // The sort is ascending, so the oldest lastModifiedTime comes first.
            return t.sortedWith(LastModifiedComparator())
        }

        private class LastModifiedComparator : Comparator<Channel> {
            override fun compare(o1: Channel, o2: Channel): Int {
                return compareValues(o1.lastModifiedTime, o2.lastModifiedTime)
            }
        }
    }
    
    private object PublicChannelPredicate : (Channel) -> Boolean {
        override fun invoke(channel: Channel) = channel.isPublic
    }

    private class PublicChannelFilter(private val myChannels: RealmResults<MyChannel>) :
        (Channel) -> Boolean {

        /**
         * A public channel is kept only when some MyChannel has channelId equal to its wmsChatId,
         * and this check scans myChannels once per public channel.
         */
        override fun invoke(channel: Channel): Boolean {
            return if (channel.isPublic) {
                myChannels.any {
                    it.channelId == channel.wmsChatId
                }
            } else {
                false
            }
        }
    }

    private class ChannelCombiner : BiFunction<RealmResults<MyChannel>, RealmResults<Channel>, List<Channel>> {
        override fun apply(myChannels: RealmResults<MyChannel>, allChannels: RealmResults<Channel>): List<Channel> {
            // Non-public channels come first and joined public ones follow, but ChannelSorter
            // reorders them afterwards. The copy detaches the objects from the thread-confined
            // Realm before they move to the io thread.
            return sequenceOf(
                allChannels.asSequence().filterNot(PublicChannelPredicate) ,
                allChannels.asSequence().filter(PublicChannelFilter(myChannels))
            ).flatten().toList()
                .let { RealmHolder.realm.copyFromRealm(it) } // unmanaged copies of the combined channels
        }
    }
}
