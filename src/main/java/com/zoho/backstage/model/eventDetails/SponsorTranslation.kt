/*
 * Stores one language's description of a sponsor as a Realm object keyed by its string id and
 * linked to the Sponsor by reference. Unlike the venue translation, it has no recursive delete
 * hook.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class SponsorTranslation(

        @PrimaryKey override var id: String = "",

        var sponsor: Sponsor? = null,

        @SerializedName("eventLanguage")
        override var language: String? = null,

        var description: String? = null,

        var createdBy: String? = null,

        var lastModifiedBy: String? = null,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null

): RealmObject(),BaseModel, Translation {
    /**
     * The nested sponsor is printed through its own toString.
     */
    override fun toString(): String {
        return "SponsorTranslation(id='$id', sponsor=$sponsor, language=$language, description=$description, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
