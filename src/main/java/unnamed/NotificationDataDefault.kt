/*
 * Sets id, eventId, portalId and module to empty strings on a NotificationData object. All four
 * are required strings.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object NotificationDataDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("id", "")
        obj.setString("eventId", "")
        obj.setString("portalId", "")
        obj.setString("module", "")
    }
}
