package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "MyChannel"; its fields follow the schema in MyChannelRealmProxy.
 */
open class MyChannel(
    @PrimaryKey override var id: String = "",
    var channelId: String? = null,
    var event: String? = null
) : RealmObject(), BaseModel
