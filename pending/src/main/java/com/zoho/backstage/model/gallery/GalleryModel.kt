package com.zoho.backstage.model.gallery

import com.zoho.backstage.model.eventDetails.EventDetails
import io.realm.log.RealmLog
import unnamed.RecursiveDeletable
import unnamed.asSingle
import unnamed.deleteAllFromList
import unnamed.dnn
import unnamed.dxv
import unnamed.dya
import unnamed.dye

/**
 * This class is used to create an object of GalleryModel
 * key : It holds the key of the model, by default the primary key of the current event
 * galleries : It should contain an array of Galleries
 * galleryComments : It should contain an array of GalleryComments
 * galleryLikes : It should contain an array of GalleryLikes
 */
open class GalleryModel(
    var key: String = EventDetails.getInstanceOrNull()?.primaryKey.orEmpty(),
    var galleries: dya<Gallery> = dya(),
    var galleryComments: dya<GalleryComment> = dya(),
    var galleryLikes: dya<GalleryLike> = dya()
) : dye(), RecursiveDeletable {

    fun saveAsync(eventId: String, portalId: String): dnn<GalleryModel> {
        // The key is a plain join with no separator, so eventId "12" with portalId "3" and eventId
        // "1" with portalId "23" both give "123".
        key = eventId + portalId
        dxv.m().use { realm ->
            // Clears the stored gallery data of this event inside one transaction
            realm.b()
            try {
                // The model row is matched by the combined key, but likes and comments are matched
                // by eventId alone.
                realm.a(GalleryModel::class.java).a("key", key)
                    .f().d()
                realm.a(GalleryLike::class.java).a("event", eventId)
                    .f().d()
                realm.a(GalleryComment::class.java).a("event", eventId)
                    .f().d()
                realm.c()
            } catch (e: Exception) {
                // The cancel is tried only when a transaction is open, and the error is always
                // rethrown so the caller still sees it.
                if (realm.a()) {
                    realm.d()
                } else {
                    RealmLog.a("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        return asSingle()
    }

    override fun recursiveChildDelete() {
        deleteAllFromList(galleries)
        deleteAllFromList(galleryComments)
        deleteAllFromList(galleryLikes)
    }
}
