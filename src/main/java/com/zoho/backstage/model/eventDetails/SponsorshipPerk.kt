package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SponsorshipPerk"; its fields follow the schema in SponsorshipPerkRealmProxy.
 */
open class SponsorshipPerk(
    @PrimaryKey override var id: String = "",
    var event: String? = null,
    var index: Int = 0,
    var translations: RealmList<SponsorshipPerkTranslation>? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
