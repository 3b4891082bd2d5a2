package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventLanguage"; its fields follow the schema in EventLanguageRealmProxy.
 */
open class EventLanguage(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var language: String = "",
    var name: String = "",
    var isDefault: Boolean = false,
    var disabled: Boolean = false,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
