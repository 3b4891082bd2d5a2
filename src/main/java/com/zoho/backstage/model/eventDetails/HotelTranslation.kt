package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.Translation

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "HotelTranslation"; its fields follow the schema in HotelTranslationRealmProxy.
 */
open class HotelTranslation(
    @PrimaryKey override var id: String = "",
    var name: String? = null,
    var address: String? = null,
    var hotel: String = "",
    override var language: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation
