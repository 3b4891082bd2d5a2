/*
 * Realm-stored image record for an event, keyed by its id and carrying nullable URL, source and
 * audit strings.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject

/**
 * Defaults on every parameter give Kotlin the no-argument constructor Realm needs, and the class
 * is open so Realm can subclass it.
 */
open class VenueImage(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var eventResourceId: String? = null,
    var imageUrl: String? = null,
    var source: Int = 0,
    var sourceId: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null) : RealmObject(), BaseModel {

    /**
     * Only id and event are quoted; nullable fields print bare, so absent values show as null.
     */
    override fun toString(): String {
        return "VenueImage(id='$id', event='$event', eventResourceId=$eventResourceId, imageUrl=$imageUrl, source=$source, sourceId=$sourceId, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
