/*
 * Sets isSponsor to false on each User when version 5 adds the field.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object UserSponsorDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("isSponsor", false)
    }
}
