package com.zoho.backstage.model.gallery

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.eventDetails.EventDetails
import io.realm.log.RealmLog
import unnamed.RecursiveDeletable
import unnamed.asSingle
import unnamed.deleteAllFromList
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * This class is used to create an object of GalleryModel
 * key : It holds the key of the model, by default the primary key of the current event
 * galleries : It should contain an array of Galleries
 * galleryComments : It should contain an array of GalleryComments
 * galleryLikes : It should contain an array of GalleryLikes
 */
open class GalleryModel(
    @PrimaryKey
    var key: String = EventDetails.getInstanceOrNull()?.primaryKey.orEmpty(),
    var galleries: RealmList<Gallery> = RealmList(),
    var galleryComments: RealmList<GalleryComment> = RealmList(),
    var galleryLikes: RealmList<GalleryLike> = RealmList()
) : RealmObject(), RecursiveDeletable {

    fun saveAsync(eventId: String, portalId: String): Single<GalleryModel> {
        // The key is a plain join with no separator, so eventId "12" with portalId "3" and eventId
        // "1" with portalId "23" both give "123".
        key = eventId + portalId
        Realm.getDefaultInstance().use { realm ->
            // Clears the stored gallery data of this event inside one transaction
            realm.beginTransaction()
            try {
                // The model row is matched by the combined key, but likes and comments are matched
                // by eventId alone.
                realm.where(GalleryModel::class.java).equalTo("key", key)
                    .findAll().deleteAllFromRealm()
                realm.where(GalleryLike::class.java).equalTo("event", eventId)
                    .findAll().deleteAllFromRealm()
                realm.where(GalleryComment::class.java).equalTo("event", eventId)
                    .findAll().deleteAllFromRealm()
                realm.commitTransaction()
            } catch (e: Exception) {
                // The cancel is tried only when a transaction is open, and the error is always
                // rethrown so the caller still sees it.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        return asSingle()
    }

    override fun recursiveChildDelete() {
        galleries.deleteAllFromList()
        galleryComments.deleteAllFromList()
        galleryLikes.deleteAllFromList()
    }
}
