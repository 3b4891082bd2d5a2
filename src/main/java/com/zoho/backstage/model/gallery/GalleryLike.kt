package com.zoho.backstage.model.gallery

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.RealmObject

/**
 * This class is used to create an object of GalleryLike
 * createdBy : It holds the profile of the user who created the GalleryLike
 * createdTime : It holds the GalleryLike creation time
 * event : It holds the eventId which the GalleryLike belongs to
 * feedEntity : It holds the feed entity of the like
 * id : It holds the unique gallery like id
 * lastModifiedBy : It holds who last modified the GalleryLike
 * lastModifiedTime : It holds the last modified time
 */
open class GalleryLike(
    var createdBy: UserProfile? = null,
    var createdTime: String = "",
    var event: String = "",
    var feedEntity: String = "",
    @PrimaryKey
    var id: String = "",
    var lastModifiedBy: String = "",
    var lastModifiedTime: String = ""
) : RealmObject() {

    /**
     * Strings are wrapped in quotes so an empty field shows as '' instead of vanishing; createdBy
     * prints through its own toString, or as null when absent.
     */
    override fun toString(): String {
        return "GalleryLike(createdBy=$createdBy, createdTime='$createdTime', event='$event', " +
                "feedEntity='$feedEntity', id='$id', lastModifiedBy='$lastModifiedBy', " +
                "lastModifiedTime='$lastModifiedTime')"
    }
}
