/*
 * Sets lastName to null on each User when version 7 adds the field.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object UserLastNameDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("lastName", null)
    }
}
