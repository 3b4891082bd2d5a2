package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.Translation

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SponsorshipPerkTranslation"; its fields follow the schema in SponsorshipPerkTranslationRealmProxy.
 */
open class SponsorshipPerkTranslation(
    @PrimaryKey override var id: String = "",
    var sponsorshipPerk: String? = null,
    override var language: String? = null,
    var benefit: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation
