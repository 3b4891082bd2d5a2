package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "EventMeta"; its fields follow the schema in EventMetaRealmProxy.
 */
open class EventMeta(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var coverPhotoResourceId: String? = null,
    var logoResourceId: String? = null,
    var mobileCoverPhotoResourceId: String? = null,
    var favIconResourceId: String? = null,
    var theme: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
