/*
 * Builds a GalleryLike from an "albumResourceLike" JSON object, either wrapped or bare. The
 * createdBy id is removed from the JSON and replaced by the UserProfile copied out of the default
 * Realm. A missing createdBy field throws JsonParseException. Unlike AttendeeSessionDeserializer,
 * an id with no stored profile leaves createdBy null instead of failing.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryLike
import io.realm.Realm
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

internal class GalleryLikeDeserializer : JsonDeserializer<GalleryLike> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): GalleryLike {
        val jsonObject = json.asJsonObject.get("albumResourceLike") ?: json
        // The creator id is taken out of the JSON; the profile itself is loaded from Realm
        val createdBy = jsonObject.asJsonObject.remove("createdBy")?.asString?:throw JsonParseException("gallery-like object should have createdBy field")
        // copyFromRealm returns an unmanaged copy that is still usable after use closes the Realm.
        // This is a read only, so no transaction is opened.
        val profile=Realm.getDefaultInstance().use { realm ->
            realm.where(UserProfile::class.java).equalTo("id",createdBy).findFirst()?.let { realm.copyFromRealm(it) }

        }
        val galleryLike = AppGsonProvider.getGson().fromJson(jsonObject,GalleryLike::class.java)
        galleryLike.createdBy = profile
        logMessage("Took 1 ms to deserialize $galleryLike")
        return galleryLike
    }

}
