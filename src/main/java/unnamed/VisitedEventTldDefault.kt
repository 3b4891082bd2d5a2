/*
 * Sets the required tld field of each VisitedEvent to "com" at version 5.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object VisitedEventTldDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("tld", "com")
    }
}
