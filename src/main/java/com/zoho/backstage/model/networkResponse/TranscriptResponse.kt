/*
 * Converts a raw chat transcript entry into a Transcript, taking the sender profile id and message
 * text from the JSON held in msg. transformToTranscript lets callers add event, chat id and read
 * state.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.discussions.Transcript
import unnamed.CommonUtils

data class TranscriptResponse(
    var msgid: String = "",
    var sender: String = "",
    var dname: String = "",
    var time: String = "",
    var msg: String = ""
) : NetworkResponseToPOJOMapper<Transcript> {
    override fun transform(): Transcript {
        return transformToTranscript()
    }

    /**
     * Null event and channel ids become empty strings; transform() uses the defaults, giving an
     * unread transcript.
     */
    fun transformToTranscript(
        event: String? = null,
        wmsChatId: String? = null,
        read: Boolean = false
    ): Transcript {
        // When parseJsonOrNull gives null, both profileId and the message body fall back to empty
        // strings.
        val msgJson = CommonUtils.parseJsonOrNull(msg)
        // optString gives an empty string for a missing key, so msg = {"msg":"hi"} yields
        // profileId "" and body "hi".
        val profileId = msgJson?.optString("profileId") ?: ""
        val msgBody = msgJson?.optString("msg") ?: ""
        return Transcript(
            id = msgid,
            event = event ?: "",
            wmsChatId = wmsChatId ?: "",
            sender = sender,
            senderProfileId = profileId,
            dname = dname,
            time = time,
            message = msgBody,
            read = read
        )
    }
}
