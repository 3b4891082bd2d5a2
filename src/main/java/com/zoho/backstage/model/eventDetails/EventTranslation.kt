package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.Translation

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventTranslation"; its fields follow the schema in EventTranslationRealmProxy.
 */
open class EventTranslation(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var name: String? = null,
    var description: String? = null,
    var summary: String? = null,
    override var language: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation
