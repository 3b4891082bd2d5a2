/*
 * Seeds the new thumbnailResourceId with the Gallery object's existing resourceId value at version
 * 2.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object GalleryThumbnailCopy: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("thumbnailResourceId", obj.get<Any?>("resourceId"))
    }
}
