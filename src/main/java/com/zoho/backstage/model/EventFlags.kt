/*
 * Realm record of per-event flags keyed by event id, with announcements allowed unless set false.
 */
package com.zoho.backstage.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class EventFlags(
    @PrimaryKey var eventId: String = "",
    var allowAnnouncements:Boolean = true
): RealmObject() {

    override fun toString(): String {
        return "EventFlags(eventId='$eventId', allowAnnouncements=$allowAnnouncements)"
    }

}
