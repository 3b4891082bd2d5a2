/*
 * Stores a sponsor of an event as a Realm object keyed by its string id. It links to a
 * SponsorshipType and a UserProfile by reference, and recursiveChildDelete removes only the linked
 * sponsorship type, leaving the user profile in Realm.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import unnamed.RecursiveDeletable

/**
 * Plain text fields default to empty strings and references to null, so a freshly built sponsor
 * never holds a null event or company name.
 */
open class Sponsor(
        @PrimaryKey override var id: String = "",

        var event: String = "",

        var sponsorshipType: SponsorshipType? = null,

        var emailId: String = "",

        var companyName: String = "",

        var amount: String? = null,

        var index: Int=0,

        var websiteUrl: String = "",

        var logoUrl: String? = null,

        var userProfile: UserProfile? = null,

        var accountConfirmed: Boolean = false,

        var createdBy: String? = null,

        var lastModifiedBy: String? = null,

        var createdTime: String? = null,

        var lastModifiedTime: String? = null

        ): RealmObject(),BaseModel,RecursiveDeletable {
    /**
     * Nested sponsorshipType and userProfile are printed through their own toString.
     */
    override fun toString(): String {
        return "Sponsor(id='$id', event='$event', sponsorshipType=$sponsorshipType, emailId='$emailId', companyName='$companyName', amount=$amount, index=$index, websiteUrl='$websiteUrl', logoUrl=$logoUrl, userProfile=$userProfile, accountConfirmed=$accountConfirmed, createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

    /**
     * A null sponsorship type makes this a no-op.
     */
    override fun recursiveChildDelete() {
        sponsorshipType?.deleteFromRealm()
    }
}
