/*
 * Realm-stored record that links one Session to an event and a user profile, and keeps creator and
 * modifier ids and times as strings. Sorting these records uses the linked Session's own
 * compareTo, so their order is whatever Session defines.
 */
package com.zoho.backstage.model.attendeeSession

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.eventDetails.Session
import io.realm.RealmObject

open class AttendeeSession(
    @PrimaryKey var id: String = "",
    var event: String = "",
    var session: Session? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var userProfile:String?=null
) :
    RealmObject(),Comparable<AttendeeSession> {
    companion object {
        const val SCHEDULED = "scheduled"
        const val UN_SCHEDULED = "un_scheduled"
    }

    /**
     * Both records must have a session: the `!!` throws NullPointerException otherwise, so sorting
     * a list that holds even one record without a session fails.
     */
    override fun compareTo(other: AttendeeSession): Int {
        return session!!.compareTo(other.session!!)
    }

    override fun toString(): String {
        return "AttendeeSession(id='$id', session=$session, event='$event', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, userProfile=$userProfile)"
    }
}
