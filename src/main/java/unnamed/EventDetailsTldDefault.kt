/*
 * Fills the required tld field of each EventDetails object with "com" at version 12.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventDetailsTldDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("tld", "com")
    }
}
