package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SessionSpeaker"; its fields follow the schema in SessionSpeakerProxy.
 */
open class SessionSpeaker(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var eventMember: EventMember? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
