package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventMember"; its fields follow the schema in EventMemberRealmProxy.
 */
open class EventMember(
    @PrimaryKey override var id: String = "",
    var email: String = "",
    var event: String? = null,
    var role: String? = null,
    var status: Byte = 0,
    var featured: Boolean = false,
    var userProfile: UserProfile? = null,
    var joinedOn: String? = null,
    var eventMemberInviteDetail: String? = null,
    var allowParticipation: Boolean = false
) : RealmObject(), BaseModel, Comparable<EventMember> {

    /** Natural order is by profile (UserProfile's compareTo); a member without one comes first. */
    override fun compareTo(other: EventMember) = compareValues(userProfile, other.userProfile)

    companion object {
        /** Roles listed as speakers; roles are upper-case names, as "ATTENDEE" in MemberAdapter. */
        @JvmField
        val SPEAKER_ROLES = arrayOf("SPEAKER")
    }
}
