package com.zoho.backstage.model

import io.realm.RealmObject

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
