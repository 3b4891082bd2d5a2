/*
 * Deletes a registered talk either on a background coroutine or directly on the calling thread.
 */
package com.zoho.showtime.viewer_aar.persistance

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ViewmoteDBContractAsync {

    @JvmStatic
    @JvmOverloads
    fun deleteRegisteredTalk(sessionId: String?, async: Boolean = true) {

        if (async) {
            // Returns at once; the deletion runs unawaited and isn't tied to any lifecycle.
            GlobalScope.launch {
                ViewmoteDBContract.getInstance().deleteRegisteredTalk(sessionId)
            }
        } else {

            ViewmoteDBContract.getInstance().deleteRegisteredTalk(sessionId)
        }
    }

}
