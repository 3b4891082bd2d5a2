/*
 * Sets eventDetailsApiVersion to 0 on each EventDetails object during the version 13 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventDetailsApiVersionDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setInt("eventDetailsApiVersion", 0)
    }
}
