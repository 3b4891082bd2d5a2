/*
 * Stores one language's name and address for a session venue as a Realm object that Gson maps from
 * JSON, linked back to the venue by reference. The string id is the primary key, and
 * recursiveChildDelete removes the linked venue.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import unnamed.RecursiveDeletable

/**
 * All parameters have defaults, so Kotlin also emits the no-argument constructor Realm needs.
 */
open class SessionVenueTranslation(
        @PrimaryKey override var id: String = "",

        var name: String? = null,

        var address: String? = null,

        var sessionVenue: SessionVenue? = null,

        @SerializedName("eventLanguage")
        override var language: String? = null,

        var createdBy: String? = null,

        var lastModifiedBy: String? = null,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null

): RealmObject(),BaseModel, Translation,RecursiveDeletable {
    /**
     * Only the referenced venue is deleted; with a null reference nothing happens.
     */
    override fun recursiveChildDelete() {
        sessionVenue?.deleteFromRealm()
    }
    override fun toString(): String {
        return "SessionVenueTranslation(id='$id', name=$name, address=$address, sessionVenue=$sessionVenue, language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
