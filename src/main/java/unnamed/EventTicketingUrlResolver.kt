/*
 * Flags each EventTicketingLookup as third-party ticketing and sets ticketingUrl from the matching
 * TPEventDetails url, found through the held realm.
 */
package unnamed

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class EventTicketingUrlResolver(private val realm: DynamicRealm) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("isThirdPartyTicketing", true)
        // A missing or non-String event, or no matching TPEventDetails, leaves ticketingUrl null.
        if (obj.get<Any?>("event") as? String == null)
            obj.setString("ticketingUrl", null)
        else
            obj.setString("ticketingUrl", realm.where("TPEventDetails").equalTo("eventId", obj.get<Any?>("event") as? String ?: "").findFirst()?.getString("url"))
    }
}
