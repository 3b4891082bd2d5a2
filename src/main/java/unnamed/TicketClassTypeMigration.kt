/*
 * Sets ticketClassType to 1 when amount is exactly 0.0 and to 2 otherwise. For example, 0.0 gives
 * 1, while 5.0 or null gives 2.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object TicketClassTypeMigration: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        if (obj.get<Double?>("amount") == 0.0) {
            obj.set("ticketClassType", 1)
        }else{
            obj.set("ticketClassType", 2)
        }
    }
}
