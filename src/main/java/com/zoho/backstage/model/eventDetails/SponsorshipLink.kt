package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "SponsorshipLink"; its fields follow the schema in SponsorshipLinkRealmProxy.
 */
open class SponsorshipLink(
    @PrimaryKey override var id: String = "",
    var sponsorshipType: SponsorshipType? = null,
    var sponsorshipPerk: SponsorshipPerk? = null,
    var benefitType: String? = null,
    var isEligible: Boolean = false,
    var translations: RealmList<SponsorshipLinkTranslation>? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null
) : RealmObject(), BaseModel
