package unnamed

import android.content.Context
import android.text.SpannedString
import com.zoho.backstage.model.discussions.Channel
import io.reactivex.Observable

/**
 * The model of the channel detail sheet (channel_detail_bottom_sheet, RecyclerTextBindingImpl):
 * the channel's name, who created it and when, its messages, the text shown while there are none,
 * and the channel's description below the list.
 */
class CityViewModel(context: Context, channel: Channel) : ContractViewModel(context) {

    @JvmField
    val channelName: String? = channel.nameWithPrefix

    /** Built on first read; the binding observes the field it holds. */
    @JvmField
    val createdByText: Lazy<ReadOnlyField<SpannedString>> = lazy {
        Observable.just(channel.createdByFormatted).toReadOnlyField()
    }

    @JvmField
    val adapter = TranscriptListAdapter(primaryLabel, channel.wmsChatId) {}

    @JvmField
    val emptyText: String? = getMessage("msg.channel.no.messages")

    @JvmField
    val footerText: String? = channel.description?.trim()
}
