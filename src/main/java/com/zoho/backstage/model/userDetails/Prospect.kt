package com.zoho.backstage.model.userDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Prospect"; its fields follow the schema in ProspectRealmProxy.
 */
open class Prospect(
    @PrimaryKey override var id: String = "",
    var emailId: String = "",
    var name: String = "",
    var event: String = "",
    var remindersLeft: Int = 0,
    var accountConfirmed: Boolean = false,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var userProfile: UserProfile? = null
) : RealmObject(), BaseModel
