/*
 * Realm-stored ticketing bundle for one event, keyed by eventId, that links the event details,
 * settings, ticket classes, metadata and ticketing lookup, with Gson reading tp_event_details and
 * eventTicketingLookups.
 */
package com.zoho.backstage.model.ticket

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.eventDetails.EventTicketingLookup
import io.realm.RealmList
import io.realm.RealmObject
import unnamed.RecursiveDeletable
import com.google.gson.annotations.SerializedName
import unnamed.deleteAllFromList

open class Ticket(
    @PrimaryKey var eventId: String = "",
    @SerializedName("tp_event_details")
    var tpEventDetails: TPEventDetails? = null,
    var ticketSettings: TicketSettings? = null,
    var ticketClasses: RealmList<TicketClass>? = null,
    var eventTicketMetaDetails: EventTicketMetaDetails? = null,
    @SerializedName("eventTicketingLookups")
    var eventTicketingLookup: EventTicketingLookup? = null
) : RealmObject(), RecursiveDeletable {
    /**
     * Safe calls skip any child that is null. This must run inside a Realm write transaction and
     * before the Ticket itself is deleted, because the links can't be read once it is gone.
     */
    override fun recursiveChildDelete() {
        tpEventDetails?.deleteFromRealm()
        ticketSettings?.deleteFromRealm()
        ticketClasses?.deleteAllFromList()
        eventTicketMetaDetails?.deleteFromRealm()
        eventTicketingLookup?.deleteFromRealm()
    }
}
