/*
 * Sets the new instagram field to null on each EventSocialHandle at version 5.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventSocialHandleDefault : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("instagram", null)
    }
}
