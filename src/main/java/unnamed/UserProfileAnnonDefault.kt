/*
 * Sets isAnnon to false on each UserProfile during the version 8 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object UserProfileAnnonDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("isAnnon", false)
    }
}
