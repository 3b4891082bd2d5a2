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
     * Null parent and thread ids become empty strings; transform() uses the defaults, giving an
     * unread transcript.
     */
    fun transformToTranscript(
        parentId: String? = null,
        threadId: String? = null,
        isRead: Boolean = false
    ): Transcript {
        // msg holds JSON; if it parses to null, profileId and body both fall back to empty
        // strings.
        val msgJson = CommonUtils.parseJsonOrNull(msg)
        val profileId = msgJson?.optString("profileId") ?: ""
        val msgBody = msgJson?.optString("msg") ?: ""
        return Transcript(
            msgid = msgid,
            parentMsgId = parentId ?: "",
            threadId = threadId ?: "",
            sender = sender,
            profileId = profileId,
            dname = dname,
            time = time,
            msg = msgBody,
            isRead = isRead
        )
    }
}
