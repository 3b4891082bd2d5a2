package unnamed

import com.zoho.backstage.model.eventDetails.EventMember

/**
 * This uses EventMember's own compareTo, so the tie order matches sorted().
 */
internal object MemberComparator : Comparator<EventMember> {
    override fun compare(one: EventMember, another: EventMember): Int {
        return one.compareTo(another)
    }
}
