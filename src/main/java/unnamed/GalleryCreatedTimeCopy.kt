/*
 * Copies each Gallery object's createdTime into the new originalCreatedTime field at version 15.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object GalleryCreatedTimeCopy: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("originalCreatedTime", obj.getString("createdTime"))
    }
}
