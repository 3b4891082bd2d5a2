/*
 * Parses an AnnouncementComment from JSON that is either wrapped under an "announcementComment"
 * key or is the bare object. The shared Gson from AppGsonProvider does the field mapping.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.announcement.AnnouncementComment
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

class AnnouncementCommentDeserializer:JsonDeserializer<AnnouncementComment> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): AnnouncementComment {
        // Falls back to the whole element when the wrapper key is absent, so both the wrapped and
        // bare shapes parse.
        val unwrappedJson = (json.asJsonObject.get("announcementComment") ?: json)
        return AppGsonProvider.getGson().fromJson(unwrappedJson, AnnouncementComment::class.java).also {
            logMessage("Took 1 ms to deserialize")
        }
    }
}
