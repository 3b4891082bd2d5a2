/*
 * Marks each Announcement as read by setting read to true during the version 4 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object AnnouncementReadDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("read", true)
    }
}
