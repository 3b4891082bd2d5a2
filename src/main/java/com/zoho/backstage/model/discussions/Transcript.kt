package com.zoho.backstage.model.discussions

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One chat message of a channel (wmsChatId) of an event, as stored for the transcript screen.
 * read is false until the channel screen has shown it.
 */
open class Transcript(
    @PrimaryKey
    var id: String = "",
    var event: String = "",
    var wmsChatId: String = "",
    var sender: String = "",
    var senderProfileId: String = "",
    var dname: String = "",
    var time: String = "",
    var message: String = "",
    var read: Boolean = false
) : RealmObject()
