package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The "my channels" page of discussions: the channels the user created, was added to or joined
 * (MyChannelListAdapter), and a message in their place while there are none.
 */
class ChannelEmptyViewModel(context: Context) : ContractViewModel(context) {

    @JvmField
    val emptyText = getMessage("msg.my.channel.empty")
    @JvmField
    val isEmptyState = ObservableBoolean()
    /** Called by the adapter with the item count. Zero switches to the empty message. */
    private val onCountChanged: (Int) -> Unit = {
        isEmptyState.set(it == 0)
    }
    @JvmField
    val channelAdapter = MyChannelListAdapter(context, primaryLabel, onCountChanged)
    @JvmField
    val emptyView = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { it.setDrawable(R.drawable.reader_divider.loadDrawable()) }
}
