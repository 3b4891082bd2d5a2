package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventSocialHandle"; its fields follow the schema in EventSocialHandleRealmProxy.
 */
open class EventSocialHandle(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var twitter: String? = null,
    var facebook: String? = null,
    var linkedin: String? = null,
    var instagram: String? = null,
    var youtube: String? = null,
    var website: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
