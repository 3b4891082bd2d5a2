/*
 * Holds the state for the available-channels list. The adapter reports its item count through
 * onCountChanged, which sets isEmpty so the layout can show emptyMessage when the count is zero,
 * and itemDecoration adds a vertical divider.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DividerItemDecoration

class ChannelListModel(context: Context) : ContractViewModel(context) {

    @JvmField
    val emptyMessage = getMessage("msg.avl.channel.empty")
    @JvmField
    val isEmpty = ObservableBoolean()
    private val onCountChanged: (Int) -> Unit = {
        isEmpty.set(it == 0)
    }
    @JvmField
    val channelList = ChannelListAdapter(context, primaryLabel, onCountChanged)
    @JvmField
    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { it.setDrawable(R.drawable.reader_divider.loadDrawable()) }
}
