package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SessionVenue"; its fields follow the schema in SessionVenueProxy.
 */
open class SessionVenue(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
