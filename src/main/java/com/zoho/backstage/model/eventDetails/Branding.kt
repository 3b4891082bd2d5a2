package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Branding"; its fields follow the schema in BrandingRealmProxy.
 */
open class Branding(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var brandingType: String? = null,
    var fileName: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
