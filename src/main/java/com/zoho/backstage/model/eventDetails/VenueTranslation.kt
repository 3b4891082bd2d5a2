/*
 * Realm-stored text for a venue in one language, filled from JSON by Gson and exposed through the
 * Translation interface by its language.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills language from the JSON key eventLanguage through the field annotation, and defaults
 * on every parameter give the no-argument constructor Realm requires.
 */
open class VenueTranslation(
    @PrimaryKey override var id:String="",
    var venue:String="",
    var countryName:String?=null,
    var name:String?=null,
    var street:String?=null,
    var townOrCity:String?=null,
    var state:String?=null,
    @field:SerializedName("eventLanguage")
    override var language: String?=null,
    var createdBy:String?=null,
    var lastModifiedBy:String?=null,
    var createdTime:String?=null,
    var lastModifiedTime:String?=null

) : RealmObject(),BaseModel,Translation{
    /**
     * Like the address fields, language prints unquoted, so a missing language shows as null.
     */
    override fun toString(): String {
        return "VenueTranslation(id='$id', venue='$venue', countryName=$countryName, name=$name, street=$street, townOrCity=$townOrCity, state=$state, language=$language, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
