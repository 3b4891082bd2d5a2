/*
 * Realm-stored status record for a session, keyed by sessionId, which Gson fills from the JSON
 * field "id"; the companion holds the status codes as strings, so they compare with text values.
 */
package com.zoho.backstage.model.sessionStatus

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class SessionStatus(
    @SerializedName("id")
    @PrimaryKey var sessionId: String? = null,
    var showtimeSessionId: String? = null,
    var status: String? = null
) : RealmObject() {
    override fun toString(): String {
        return "SessionStatus(sessionId=$sessionId, showtimeSessionId=$showtimeSessionId, status=$status)"
    }

    /**
     * Codes are text, not numbers: DELETED is "-1" and RUNNING is "2", so any comparison must use
     * string equality.
     */
    companion object {
        const val DELETED = "-1"
        const val SCHEDULED = "0"
        const val UPCOMING = "1"
        const val RUNNING = "2"
        const val COMPLETED = "3"
    }
}
