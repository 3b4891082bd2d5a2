/*
 * Links each Ticket to the first EventTicketingLookup whose event equals the ticket's eventId, or
 * to null if there is none. It also clears ticketSettings.
 */
package unnamed

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class TicketEventLinker(private val realm: DynamicRealm) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setObject(
            "eventTicketingLookup",
            realm.where("EventTicketingLookup").equalTo("event", obj.getString("eventId")).findFirst()
        )
        obj.setObject("ticketSettings", null)
    }
}
