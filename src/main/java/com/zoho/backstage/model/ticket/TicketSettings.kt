package com.zoho.backstage.model.ticket

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "TicketSettings"; its fields follow the schema in TicketSettingsRealmProxy.
 */
open class TicketSettings(
    @PrimaryKey override var id: String = "",
    var currencyCode: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
