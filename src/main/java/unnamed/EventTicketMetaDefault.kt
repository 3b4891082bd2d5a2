/*
 * Marks tickets as available by setting isTicketsAvailable to true in the version 12 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventTicketMetaDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("isTicketsAvailable", true)
    }
}
