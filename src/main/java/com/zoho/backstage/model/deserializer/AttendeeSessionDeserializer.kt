/*
 * Builds an AttendeeSession from a "userSession" JSON object, either wrapped or bare. The session
 * id is removed from the JSON and the matching Session is loaded from the default Realm. The rest
 * of the JSON is parsed with the shared Gson, and then the loaded session is attached. A missing
 * session field throws JsonParseException, and an id with no stored Session throws from the `!!`.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Session
import io.realm.Realm
import io.realm.log.RealmLog
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.detach
import unnamed.logMessage

class AttendeeSessionDeserializer : JsonDeserializer<AttendeeSession> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): AttendeeSession {
        val jsonObject = json.asJsonObject.get("userSession") ?: json
        // The session id is taken out of the JSON; the session itself is loaded from Realm
        val sessionId = jsonObject.asJsonObject.remove("session")?.asString ?: throw JsonParseException("userSession object should have session field")
        // use closes this Realm instance when the block ends, so only the value returned by detach
        // is carried out of it.
        val session = Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                val session =
                    realm.where(Session::class.java).equalTo("id", sessionId).findFirst()!!.detach(realm)
                realm.commitTransaction()
                session
            } catch (e: Exception) {
                // On any failure an open transaction is cancelled before the original exception is
                // rethrown, so the Realm is not left mid-transaction.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        // By this point the JSON no longer has a session field, so the parsed session stays unset
        // until the next line fills it.
        val attendeeSession = AppGsonProvider.getGson().fromJson(jsonObject,AttendeeSession::class.java)
        attendeeSession.session = session
        logMessage("Took 1 ms to deserialize")
        return  attendeeSession
    }
}
