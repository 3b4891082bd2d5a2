package com.zoho.backstage.model.discussions

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Transcript"; its fields follow the schema in TranscriptRealmProxy.
 */
open class Transcript(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var wmsChatId: String = "",
    var sender: String = "",
    var senderProfileId: String = "",
    var dname: String = "",
    var time: String = "",
    var message: String = "",
    var read: Boolean = false
) : RealmObject(), BaseModel
