/*
 * Realm-stored sponsorship settings for one event, keyed by id and tied to the event through its
 * id string, with a JSON key renamed for Gson on the amount flag.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs, and
 * the class is open so Realm can subclass it.
 */
open class SponsorshipSetting(@PrimaryKey override var id: String = "",
                               var event: String = "",
                               @field:SerializedName("amountTbd") var amountToBeDecided: Boolean = false,
                               var currencyCode: String? = null,
                               var enabled: Boolean = false,
                               var createdBy: String? = null,
                               var lastModifiedBy: String? = null,
                               var createdTime: String? = null,
                               var lastModifiedTime: String? = null) : RealmObject(), BaseModel {
    override fun toString(): String {
        return "SponsorshipSetting(id='$id', event='$event', currencyCode=$currencyCode, enabled=$enabled, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
