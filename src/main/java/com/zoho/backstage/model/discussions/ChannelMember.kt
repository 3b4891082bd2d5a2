package com.zoho.backstage.model.discussions

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A member of a channel: publicUserProfile is the member's profile id, channelId the channel's id.
 */
open class ChannelMember(
    @PrimaryKey
    var id: String = "",
    var event: String = "",
    var publicUserProfile: String = "",
    var channelId: String = "",
    var createdBy: String = "",
    var lastModifiedBy: String = "",
    var createdTime: String = "",
    var lastModifiedTime: String = ""
) : RealmObject()
