/*
 * Exposes a possibly null member list as speaker rows: a null list counts as zero, and each
 * position wraps its member in a SpeakerItemViewModel carrying the shared highlighted flag.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventMember

class MemberListAdapter(
    private var members: List<EventMember>?,
    highlighted: Boolean
) : BaseBindingAdapter() {

    private val highlighted: Boolean

    init {
        this.highlighted = highlighted
    }

    override fun getItemCount(): Int {
        return members?.size ?: 0
    }

    public override fun getItem(i: Int): Any? {
        val member = members!![i]
        return SpeakerItemViewModel(member, highlighted)
    }

    public override fun getLayoutIdForPosition(i: Int): Int {
        return R.layout.speaker_item
    }
}
