package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Portal"; its fields follow the schema in PortalProxy.
 */
open class Portal(
    @PrimaryKey override var id: String = "",
    var name: String? = null,
    var isPortalDefault: Boolean = false,
    var membersCount: Int = 0,
    var avatar: String? = null,
    var ownerName: String? = null,
    var ownerZuid: String? = null,
    var domain: String = "",
    var zaid: String = "",
    var showtimePortalId: String? = null,
    var hasFavicon: Boolean = false,
    var hasLogo: Boolean = false,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
