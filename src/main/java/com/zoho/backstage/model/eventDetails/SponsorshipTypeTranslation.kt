/*
 * Realm-stored translation of a sponsorship type's name into one event language. It links to its
 * SponsorshipType object and implements Translation and RecursiveDeletable for cleanup.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import unnamed.RecursiveDeletable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SponsorshipTypeTranslation(@PrimaryKey override var id: String = "",
                                       var sponsorshipType: SponsorshipType? = null,
                                       @field:SerializedName("eventLanguage") override var language: String? = null,
                                       var name: String? = null,
                                       var createdBy: String? = null,
                                       var lastModifiedBy: String? = null,
                                       var createdTime: String? = null,
                                       var lastModifiedTime: String? = null) : RealmObject(), BaseModel, Translation,RecursiveDeletable {

    /**
     * Removes the linked SponsorshipType row but not this translation, and does nothing when the
     * link is null; like any deleteFromRealm call, it must run inside a Realm write transaction.
     */
    override fun recursiveChildDelete() {
        sponsorshipType?.deleteFromRealm()
    }

    override fun toString(): String {
        // The linked type is printed through its own toString.
        return "SponsorshipTypeTranslation(id='$id', sponsorshipType=$sponsorshipType, language=$language, name=$name, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
