package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.graphics.Color
import com.zoho.backstage.model.discussions.Transcript
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.realm.Sort

/**
 * A channel's chat transcript, newest first (the list is laid out from the bottom): stored
 * messages of the chat, with an "Unread" header above the messages not read yet. The list follows
 * the store, so messages arriving on the socket or fetched page by page show up as they are kept.
 */
class TranscriptListAdapter(
    private val eventId: String,
    private val wmsChatId: String,
    private val onOwnMessageAdded: () -> Unit
) : BaseBindingAdapter() {

    sealed class TranscriptItem {
        class HeaderItem(
            @JvmField val text: String,
            @JvmField val textColor: Int,
            @JvmField val kind: Int,
            @JvmField val backgroundColor: Int
        ) : TranscriptItem()

        class MessageItem(@JvmField val transcript: Transcript) : TranscriptItem()
    }

    var items: List<TranscriptItem> = emptyList()
        private set

    override fun onAttached() {
        super.onAttached()
        compositeDisposable += RealmHolder.realm.where(Transcript::class.java)
            .equalTo("wmsChatId", wmsChatId)
            .equalTo("event", eventId)
            .sort("time", Sort.DESCENDING)
            .findAllAsync()
            .asFlowable()
            .map { RealmHolder.realm.copyFromRealm(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .wrapFlowableError()
            .subscribe(Consumer { transcripts -> update(transcripts) }, ErrorReportingConsumer.instance)
    }

    private fun update(transcripts: List<Transcript>) {
        val previousNewest = (items.firstOrNull { it is TranscriptItem.MessageItem } as? TranscriptItem.MessageItem)?.transcript?.id
        // Unread messages are the newest ones; the header goes right after them (above them on
        // screen).
        val unreadCount = transcripts.indexOfFirst { it.read }.let { if (it == -1) transcripts.size else it }
        val messages = transcripts.map { TranscriptItem.MessageItem(it) }
        items = if (unreadCount in 1 until transcripts.size) {
            messages.take(unreadCount) + TranscriptItem.HeaderItem("Unread", ThemeState.menuActiveColor, 0, Color.TRANSPARENT) +
                messages.drop(unreadCount)
        } else messages
        notifyDataSetChanged()
        val newest = transcripts.firstOrNull()
        if (newest != null && newest.id != previousNewest &&
            newest.senderProfileId == com.zoho.backstage.model.userDetails.UserDetails.instance?.user?.userProfile?.id) {
            onOwnMessageAdded()
        }
    }

    override fun getItem(position: Int): Any = when (val item = items[position]) {
        is TranscriptItem.HeaderItem -> item
        is TranscriptItem.MessageItem -> TranscriptMessageViewModel(item.transcript)
    }

    override fun getItemCount(): Int = items.size

    override fun getLayoutIdForPosition(position: Int): Int = when (items[position]) {
        is TranscriptItem.HeaderItem -> R.layout.channel_message_header
        is TranscriptItem.MessageItem -> R.layout.channel_message_received_item
    }
}
