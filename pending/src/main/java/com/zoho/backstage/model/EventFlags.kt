package com.zoho.backstage.model

import unnamed.RealmObject

/**
 * A new or unset record allows announcements.
 */
open class EventFlags(
    var eventId: String = "",
    var allowAnnouncements:Boolean = true
): RealmObject() {

    override fun toString(): String {
        return "EventFlags(eventId='$eventId', allowAnnouncements=$allowAnnouncements)"
    }

}
