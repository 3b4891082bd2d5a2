/*
 * When invoked, deletes the registered-talk record for this session's ID from the local database
 * instance.
 */
package com.zoho.showtime.viewer_aar.activity.join

import com.zoho.showtime.viewer_aar.model.Session
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract

internal class SessionDetailsActivityV2RemoveLocalSessionInfoAction(private val session : Session) {
    fun invoke() {
        ViewmoteDBContract.getInstance().deleteRegisteredTalk(session.sessionId)
    }
}
