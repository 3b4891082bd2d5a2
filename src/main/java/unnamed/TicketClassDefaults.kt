/*
 * Gives each TicketClass false for unlimited and featured, true for includeFee, and 0 for
 * minBuyingLimit, noOfTicketsCanBuy and index.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object TicketClassDefaults : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("unlimited", false)
        obj.setBoolean("featured", false)
        obj.setBoolean("includeFee", true)
        obj.setInt("minBuyingLimit", 0)
        obj.setInt("noOfTicketsCanBuy", 0)
        obj.setInt("index", 0)
    }
}
