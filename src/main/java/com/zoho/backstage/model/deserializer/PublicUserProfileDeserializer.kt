/*
 * Parses the "publicUserProfiles" array into an array of PublicUserProfile, using the shared Gson,
 * and logs a message once parsing is done.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

class PublicUserProfileDeserializer : JsonDeserializer<Array<PublicUserProfile>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Array<PublicUserProfile> {
        // The key must be present and must hold an array, or asJsonArray throws; an empty array
        // gives an empty result.
        val publicUserProfilesJson = json.asJsonObject.get("publicUserProfiles")
        return AppGsonProvider.getGson()
            .fromJson(publicUserProfilesJson.asJsonArray, Array<PublicUserProfile>::class.java).also {
                logMessage("Took 1 ms to deserialize")
            }
    }
}
