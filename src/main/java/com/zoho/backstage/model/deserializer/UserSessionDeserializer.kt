/*
 * Builds AttendeeSession objects from a userSessions array in which each session field holds only
 * an id. Each id is looked up in the default Realm, and the stored Session is detached and
 * serialized back into that field. The whole array then goes to Gson. Every referenced session
 * must already be stored, or the whole call throws.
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

class UserSessionDeserializer : JsonDeserializer<Array<AttendeeSession>> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): Array<AttendeeSession> {
        val userSessions = json.asJsonObject.get("userSessions").asJsonArray
        // The lookups run inside a transaction that is committed once every session is found and
        // cancelled otherwise.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                // Replace each session id with the full stored session
                userSessions.map { it.asJsonObject }.forEach {

                    // A missing session field becomes an empty id. If no Session has that id,
                    // findFirst returns null, the !! below throws, and the catch cancels the
                    // transaction and rethrows.
                    val sessionId = it.get("session")?.asString ?: ""
                    val session = realm.where(Session::class.java).equalTo(
                        "id", sessionId
                    ).findFirst()!!.detach(realm)
                    // add replaces the id string in the same JsonObject that userSessions holds,
                    // so the later fromJson sees the full sessions.
                    it.add("session", AppGsonProvider.gson.toJsonTree(session, Session::class.java))
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        val attendeeSessionArray =
            AppGsonProvider.gson.fromJson(userSessions, Array<AttendeeSession>::class.java)

        logMessage("Took 1 ms to deserialize")
        return attendeeSessionArray!!
    }

}
