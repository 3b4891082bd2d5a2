/*
 * Sets portalId and deviceInstanceId, both required fields, to empty strings on a
 * NotificationRegisterer object.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object NotificationRegistererDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("portalId", "")
        obj.setString("deviceInstanceId", "")
    }
}
