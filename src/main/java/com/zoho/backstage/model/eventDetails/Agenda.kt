package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Agenda"; its fields follow the schema in AgendaRealmProxy.
 */
open class Agenda(
    @PrimaryKey override var id: String = "",
    var index: Int = 0,
    var event: String = "",
    var startTime: String? = null,
    var endTime: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
