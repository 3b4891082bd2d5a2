package com.zoho.backstage.model.discussions

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "ChannelMember"; its fields follow the schema in ChannelMemberRealmProxy.
 */
open class ChannelMember(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var publicUserProfile: String = "",
    var channelId: String = "",
    var createdBy: String = "",
    var lastModifiedBy: String = "",
    var createdTime: String = "",
    var lastModifiedTime: String = ""
) : RealmObject(), BaseModel
