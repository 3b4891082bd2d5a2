package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.LiveEvent
import io.realm.Realm
import io.reactivex.functions.Consumer

/**
 * The channel chat screen: the transcript, the unread count shown on the scroll-down button, the
 * message box and its send button (the send itself runs from the binding's click listener).
 */
class ChannelDetailViewModel(
    context: Context,
    @JvmField val channel: Channel,
    private val scrollToPosition: (Int) -> Unit,
    sendMessageCallback: () -> Unit
) : ContractViewModel(context) {

    @JvmField
    val eventId: String = primaryLabel
    @JvmField
    val channelId: String = channel.id
    @JvmField
    val channelTitle = ObservableField<String>(channel.nameWithPrefix)
    @JvmField
    val titleTextColor: Int = ThemeState.menuActiveTextColor
    @JvmField
    val messageLabel: String? = getMessage("msg.type.message")
    @JvmField
    val messageText = ObservableField("")
    /** The number of unread messages, on the counter next to the scroll-down button. */
    @JvmField
    val labelText = ObservableField<String>()
    @JvmField
    val isLoading = ObservableBoolean(false)
    /** Shown in place of the transcript while the chat has no message yet. */
    @JvmField
    val sendButtonState = EmptyStateModel(R.drawable.ic_no_discussion.loadDrawable())
    @JvmField
    val sendEnabled = ObservableField(true)
    /** True while a message is being sent (the send progress shows). */
    @JvmField
    val sendDisabled = object : ObservableField<Boolean>(sendEnabled) {
        override fun get() = sendEnabled.get() == false
    }
    @JvmField
    val sendColor = object : ObservableField<Int>(messageText) {
        override fun get() = if (messageText.get().isNullOrBlank()) R.color.gray.getColor() else getColorByName("primaryColor")
    }
    @JvmField
    val sendAlpha = object : ObservableField<Float>(messageText) {
        override fun get() = if (messageText.get().isNullOrBlank()) 0.54f else 1f
    }
    @JvmField
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
    @JvmField
    val messageAdapter = TranscriptListAdapter(primaryLabel, channel.wmsChatId, sendMessageCallback)

    override fun onInitialize() {
        super.onInitialize()
        val wmsChatId = channel.wmsChatId
        disposables += RealmHolder.realm.where(Transcript::class.java)
            .equalTo("wmsChatId", wmsChatId)
            .equalTo("event", eventId)
            .findAllAsync()
            .asFlowable()
            .wrapFlowableError()
            .subscribe(Consumer { transcripts ->
                sendButtonState.noDataText.set(getMessage("msg.channel.no.messages"))
                sendButtonState.visibility.set(transcripts.isEmpty())
                labelText.set(transcripts.count { !it.read }.toString())
            }, ErrorReportingConsumer.instance)
        loadLatestTranscript(wmsChatId)
    }

    /**
     * The newest page of the chat, kept with the messages already stored; older pages are asked
     * for by the screen as the user scrolls up. The message box shows once the page is in.
     */
    private fun loadLatestTranscript(wmsChatId: String) {
        val liveEventId = RealmHolder.realm.where(LiveEvent::class.java).equalTo("eventId", eventId).findFirst()?.id ?: return
        val portalId = secondaryLabel
        val eventId = eventId
        disposables += getAccessToken(context, false)
            .flatMap { session ->
                ApiServiceProvider.getWorkRequestService().getChatTranscript(
                    wmsChatId, liveEventId, portalId, System.currentTimeMillis().toString(), "", session)
            }
            .map { page ->
                val transcripts = page.map { it.transformToTranscript(eventId, wmsChatId, read = true) }
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(transcripts) } }
            }
            .subscribeIoObserveMain()
            .doOnSubscribe { isLoading.set(true) }
            .doFinally { isLoading.set(false) }
            .subscribe(Consumer { }, NonFatalLoggingConsumer.instance)
    }

    companion object {
        /** The toolbar's back arrow closes the chat. */
        @JvmStatic
        fun onNavigationClick(view: View) {
            view.context.getActivity()?.onBackPressed()
        }
    }
}
