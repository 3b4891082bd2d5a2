package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "PortalLanguage"; its fields follow the schema in PortalLanguageRealmProxy.
 */
open class PortalLanguage(
    @PrimaryKey override var id: String = "",
    var language: String = "",
    var isDefault: Boolean = false,
    var portal: String = "",
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
