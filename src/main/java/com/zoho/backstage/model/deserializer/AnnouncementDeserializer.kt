/*
 * Parses an Announcement from JSON that is either wrapped under an "announcement" key or is the
 * bare object, using the shared Gson.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.announcement.Announcement
import java.lang.reflect.Type
import unnamed.AppGsonProvider

class AnnouncementDeserializer: JsonDeserializer<Announcement> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Announcement {
        // The element must be a JSON object, or asJsonObject throws.
        return AppGsonProvider.getGson().fromJson((json.asJsonObject.get("announcement") ?: json), Announcement::class.java)
    }

}
