/*
 * Fills the required portalId field added at version 16 with a fixed string.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object PortalEventMetaDefault : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("portalId", "YOUR_PORTAL_ID")
    }
}
