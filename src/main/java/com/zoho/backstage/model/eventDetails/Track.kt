/*
 * Realm-stored event track with an ordering index and a list of TrackTranslation children, which
 * it can delete together with itself.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import unnamed.RecursiveDeletable
import unnamed.deleteAllFromList
import io.realm.RealmList
import io.realm.RealmObject

open class Track(@PrimaryKey override var id: String = "",
                  var index: Int = 0,
                  var event: String = "",
                  var createdBy: String? = null,
                  var lastModifiedBy: String? = null,
                  var createdTime: String? = null,
                  var lastModifiedTime: String? = null,
                  var translations: RealmList<TrackTranslation>? = null) : RealmObject(), BaseModel,RecursiveDeletable {

    /**
     * Translations go first because once this Track is deleted from Realm its translations list
     * can no longer be read; a null list skips straight to deleting the Track.
     */
    override fun recursiveChildDelete() {
        translations?.deleteAllFromList()
        this@Track.deleteFromRealm()
    }

    override fun toString(): String {
        return "Track(id='$id', index=$index, event='$event', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, translations=$translations)"
    }

}
