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
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

/**
 * The "available channels" page: the event's public channels the user has not joined yet, newest
 * change first, each row with a join button (ChannelItemView). The counterpart of
 * MyChannelListAdapter, which lists the channels already joined.
 */
class ChannelListAdapter(
    private val context: Context,
    eventId: String,
    private val dataChangeCallback: (Int) -> Unit
) : BaseBindingAdapter() {

    private val myChannels: RealmResults<MyChannel> =
        RealmHolder.realm.where(MyChannel::class.java).equalTo("event", eventId).findAll()

    private val publicChannels: RealmResults<Channel> =
        RealmHolder.realm.where(Channel::class.java).equalTo("event", eventId).equalTo("isPublic", true).findAll()

    var displayedChannels = emptyList<Channel>()

    init {
        setHasStableIds(true)
    }

    override fun onAttached() {
        super.onAttached()
        // Each new list is compared with the one before it, in order (the first with the one shown),
        // so each update applies to the list shown when it is dispatched and only changed rows redraw.
        compositeDisposable += Flowable.combineLatest(
            myChannels.asFlowable(), publicChannels.asFlowable(),
            BiFunction<RealmResults<MyChannel>, RealmResults<Channel>, List<Channel>> { joined, channels ->
                // A public channel is joined when a MyChannel row names its chat.
                val notJoined = channels.filter { channel -> joined.none { it.channelId == channel.wmsChatId } }
                RealmHolder.realm.copyFromRealm(notJoined).sortedByDescending { it.lastModifiedTime }
            })
            .observeOn(Schedulers.computation())
            .scan(Pair<DiffUtil.DiffResult?, List<Channel>>(null, displayedChannels)) { (_, old), new ->
                DiffUtil.calculateDiff(ChannelDiffUtil(old, new), true) to new }
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .wrapFlowableError()
            .subscribe({
                displayedChannels = it.second
                it.first!!.dispatchUpdatesTo(this)
            }, ErrorReportingConsumer.instance)
    }

    /** The row follows its channel in the store (ChannelItemView freezes it), so it gets the stored one. */
    override fun getItem(position: Int): Any = ChannelItemView(context,
        publicChannels.where().equalTo("id", displayedChannels[position].id).findFirst() ?: displayedChannels[position])

    override fun getItemId(position: Int): Long = stableIdOf(displayedChannels[position].id)

    override fun getItemCount(): Int = displayedChannels.size.also(dataChangeCallback)

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.available_channels_list_item
}
