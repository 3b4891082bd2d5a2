package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "PublicUserProfile"; its fields follow the schema in PublicUserProfileProxy.
 */
open class PublicUserProfile(
    @PrimaryKey override var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var hasIAMPhoto: Boolean = false,
    var isIAMProfilePhotoViewPublic: Boolean = false,
    var zuid: String? = null,
    var portal: String = "",
    var event: String = "",
    var role: String = ""
) : RealmObject(), BaseModel
