/*
 * Realm-stored sponsorship type for one event, keyed by id, holding an integer amount and audit
 * fields.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject

/**
 * Defaults on every parameter give Realm its no-argument constructor, with id empty and amount 0
 * until set.
 */
open class SponsorshipType(@PrimaryKey override var id: String = "",
                            var event: String = "",
                            var amount: Int = 0,
                            var createdBy: String? = null,
                            var lastModifiedBy: String? = null,
                            var createdTime: String? = null,
                            var lastModifiedTime: String? = null) : RealmObject(), BaseModel {
    override fun toString(): String {
        return "SponsorshipType(id='$id', event='$event', amount=$amount, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
