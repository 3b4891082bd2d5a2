/*
 * Sets the primary key id of a TicketSettings object to an empty string.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object TicketSettingsDefaults : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("id", "")
    }
}
