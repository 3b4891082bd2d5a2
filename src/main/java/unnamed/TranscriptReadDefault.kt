/*
 * Marks existing Transcript messages as read by setting read to true.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object TranscriptReadDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("read", true)
    }
}
