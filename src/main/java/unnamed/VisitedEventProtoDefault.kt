/*
 * Sets protoDbVersion to 0.0 on each VisitedEvent during the version 10 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object VisitedEventProtoDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setFloat("protoDbVersion", 0.0f)
    }
}
