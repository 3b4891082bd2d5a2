/*
 * Sets the new lastName to null on each UserProfile during version 7.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object UserProfileLastNameDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("lastName", null)
    }
}
