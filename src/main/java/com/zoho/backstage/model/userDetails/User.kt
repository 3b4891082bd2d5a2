package com.zoho.backstage.model.userDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "User"; its fields follow the schema in UserRealmProxy.
 */
open class User(
    var name: String = "",
    var lastName: String? = null,
    var hasUserPhoto: Boolean = false,
    var avatar: String = "",
    var email: String = "",
    var description: String? = null,
    var linkedin: String? = null,
    var timezone: String = "",
    var designation: String? = null,
    var country: String? = null,
    var company: String? = null,
    @PrimaryKey override var id: String = "",
    var language: String = "",
    @JvmField var isEventMember: Boolean = false,
    @JvmField var isPortalOwner: Boolean = false,
    @JvmField var isSponsor: Boolean = false,
    var zohoAccountZuid: String = "",
    var userProfile: UserProfile? = null
) : RealmObject(), BaseModel {

    fun isEventMember() = isEventMember

    fun isPortalOwner() = isPortalOwner

    fun isSponsor() = isSponsor
}
