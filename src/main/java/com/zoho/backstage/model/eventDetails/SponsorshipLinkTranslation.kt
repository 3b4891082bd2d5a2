package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.Translation

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SponsorshipLinkTranslation"; its fields follow the schema in SponsorshipLinkTranslationRealmProxy.
 */
open class SponsorshipLinkTranslation(
    @PrimaryKey override var id: String = "",
    var sponsorshipLink: String? = null,
    override var language: String? = null,
    var message: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel, Translation
