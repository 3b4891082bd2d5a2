package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SessionPresentation"; its fields follow the schema in SessionPresentationProxy.
 */
open class SessionPresentation(
    @PrimaryKey override var id: String = "",
    var session: Long = 0L,
    var document: String? = null,
    var presentationName: String? = null,
    var source: Int = 0,
    var createdBy: Long = 0L,
    var lastModifiedBy: Long = 0L,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
