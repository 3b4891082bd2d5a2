package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventTicketingLookup"; its fields follow the schema in EventTicketingLookupRealmProxy.
 */
open class EventTicketingLookup(
    @PrimaryKey override var id: String = "",
    var thirdPartyEventId: String? = null,
    var event: String? = null,
    var isThirdPartyTicketing: Boolean = false,
    var ticketingUrl: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
