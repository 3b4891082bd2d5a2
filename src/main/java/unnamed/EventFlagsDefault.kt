/*
 * Sets eventId to an empty string and allowAnnouncements to true on an EventFlags object.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventFlagsDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("eventId", "")
        obj.setBoolean("allowAnnouncements", true)
    }
}
