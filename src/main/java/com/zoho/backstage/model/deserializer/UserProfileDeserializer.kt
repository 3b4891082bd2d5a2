/*
 * Builds a UserProfile with the app-wide Gson instance. If the object has a userProfile field,
 * that field is read; otherwise the object itself is, so wrapped and bare responses both work.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.UserProfile
import java.lang.reflect.Type
import unnamed.AppGsonProvider

internal class UserProfileDeserializer : JsonDeserializer<UserProfile> {
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): UserProfile {

        val jsonElement = json.asJsonObject.get("userProfile") ?: json

        return AppGsonProvider.gson.fromJson(jsonElement, UserProfile::class.java)
    }
}
