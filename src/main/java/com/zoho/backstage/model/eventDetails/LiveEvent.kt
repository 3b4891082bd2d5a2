package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "LiveEvent"; its fields follow the schema in LiveEventRealmProxy.
 */
open class LiveEvent(
    @PrimaryKey override var id: String = "",
    var eventId: String = "",
    var eventKey: String = "",
    var portalId: String = "",
    var status: Int = 0,
    var access: Int = 0,
    var createdBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedBy: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
