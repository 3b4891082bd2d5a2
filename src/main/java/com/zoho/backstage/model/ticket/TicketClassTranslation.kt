package com.zoho.backstage.model.ticket

import com.zoho.backstage.model.Translation

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "TicketClassTranslation"; its fields follow the schema in TicketClassTranslationRealmProxy.
 */
open class TicketClassTranslation(
    @PrimaryKey override var id: String = "",
    var ticketClass: String = "",
    var name: String? = null,
    var description: String? = null,
    override var language: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation
