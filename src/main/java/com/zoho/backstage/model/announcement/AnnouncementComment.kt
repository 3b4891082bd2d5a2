/*
 * A Realm-stored comment row, keyed by id and filtered by event when AnnouncementModel.saveToRealm
 * clears stored comments; parentFeedEntity refers to another feed entity by string rather than by
 * a Realm link.
 */
package com.zoho.backstage.model.announcement

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

/**
 * Unlike Announcement, feedEntity here is nullable, both timestamps are strings and there is no
 * read flag.
 */
open class AnnouncementComment(@PrimaryKey var id: String = "", var event: String = "",
                               var feedEntity: String? = null, var parentFeedEntity: String? = null,
                               var message: String? = null, var fdk: String? = null, var createdBy: String? = null,
                               var lastModifiedBy: String? = null, var createdTime: String? = null,
                               var lastModifiedTime: String? = null) : RealmObject()
{
     override fun toString(): String
     {
          // feedEntity is wrapped in quotes even when it is null, so a missing value prints as
          // 'null'.
          return "AnnouncementComment(id='$id', event='$event', feedEntity='$feedEntity'," +
                               " parentFeedEntity=$parentFeedEntity, message=$message, fdk=$fdk, createdBy=$createdBy," +
                               " lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
     }
}
