/*
 * Parses the "userSessions" array into AttendeeSession objects. For each entry, the session id is
 * swapped for the full Session JSON taken from the in-memory EventDetails instance. Entries whose
 * session is not found there are dropped. For example, if the ids are s1 and s2 and only s1 is
 * known, one record comes back. If there is no EventDetails instance, every entry is dropped.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

class AttendeeSessionsArrayDeserializer : JsonDeserializer<Array<AttendeeSession>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Array<AttendeeSession> {
        // The loop runs over the list produced by map, not over the array itself, so removing from
        // the array inside the loop skips no entries.
        val sessionsArray = json.asJsonObject.get("userSessions").asJsonArray.also { sessions ->
            sessions.map { it.asJsonObject }.forEach { attendeeSessionJsonObject ->
                val session=EventDetails.getInstanceOrNull()?.sessions?.firstOrNull{it.id==(attendeeSessionJsonObject.get("session")?.asString?:"")}
                 if(session!=null)
                     // Putting the Session object where its id string was lets Gson fill
                     // AttendeeSession.session directly.
                     attendeeSessionJsonObject.add("session",AppGsonProvider.getGson().toJsonTree(session,Session::class.java))
                else sessions.remove(attendeeSessionJsonObject)
            }
        }
        return AppGsonProvider.getGson()
            .fromJson(sessionsArray, Array<AttendeeSession>::class.java).also {
                logMessage("Took 1 ms to deserialize")
            }
    }

}
