package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Attendee"; its fields follow the schema in AttendeeRealmProxy.
 */
open class Attendee(
    @PrimaryKey override var id: String = "",
    var emailId: String? = null,
    var status: Int = 0,
    var thirdpartyAttendeeId: String? = null,
    var orderId: String? = null,
    var purchasedBy: String? = null,
    var ticketId: String? = null,
    var ticketCost: String? = null,
    var ticketClass: String? = null,
    var zuid: String? = null,
    var event: String = "",
    var serviceId: Int = 0,
    var remindersLeft: Int = 0,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var ticketsPurchased: Int = 0,
    var isHasIAMPhoto: Boolean = false,
    var accountConfirmed: Boolean = false,
    var userProfile: UserProfile? = null
) : RealmObject(), BaseModel
