package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventMemberInviteDetails"; its fields follow the schema in EventMemberInviteDetailsRealmProxy.
 */
open class EventMemberInviteDetails(
    var lastModifiedBy: Long = 0L,
    var lastModifiedTime: String? = null,
    @PrimaryKey override var id: String = "",
    var eventMember: EventMember? = null,
    var totalReminders: Int = 0,
    var eventMemberInviteDetailId: Long = 0L,
    var createdTime: String? = null,
    var createdBy: Long = 0L
) : RealmObject(), BaseModel
