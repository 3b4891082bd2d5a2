package unnamed

import com.zoho.backstage.model.eventDetails.EventMember

/**
 * Members are ordered by their profiles (UserProfile's compareTo); a member without a profile
 * comes first.
 */
internal object MemberComparator : Comparator<EventMember> {
    override fun compare(one: EventMember, another: EventMember): Int {
        return compareValues(one.userProfile, another.userProfile)
    }
}
