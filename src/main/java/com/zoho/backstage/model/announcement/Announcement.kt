/*
 * A Realm-stored announcement row, keyed by id and tied to an event, with a read flag that
 * AnnouncementModel.saveToRealm copies over from stored rows when fresh data is saved.
 */
package com.zoho.backstage.model.announcement

import io.realm.annotations.PrimaryKey

import java.util.Date

import io.realm.RealmObject

open class Announcement(
        @PrimaryKey var id: String = "", var event: String = "",
        var feedEntity: String = "", var title: String? = null, var message: String? = null,
        var fdk: String? = null, var createdBy: String? = null, var lastModifiedBy: String? = null,
        var createdTime: Date? = null, var lastModifiedTime: String? = null, var read : Boolean = false) : RealmObject()
{
     /**
      * Prints every field; id, event and feedEntity are quoted, and absent nullable fields print
      * as null.
      */
     override fun toString(): String
     {
          return "Announcement(id='$id', event='$event', feedEntity='$feedEntity', title=$title," +
                               " message=$message, fdk=$fdk, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy," +
                               " createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, read=$read)"
     }
}
