package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "HotelImage"; its fields follow the schema in HotelImageRealmProxy.
 */
open class HotelImage(
    @PrimaryKey override var id: String = "",
    var hotel: String? = null,
    var resourceId: String? = null,
    var fileName: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var imageUrl: String? = null
) : RealmObject(), BaseModel
