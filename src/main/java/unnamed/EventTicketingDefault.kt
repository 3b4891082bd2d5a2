/*
 * Sets isTicketingConfigured to true on each Event when the version 6 step adds the field.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventTicketingDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("isTicketingConfigured", true)
    }
}
