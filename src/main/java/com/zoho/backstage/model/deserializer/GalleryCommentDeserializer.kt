/*
 * Parses a GalleryComment from JSON that is either wrapped under an "albumResourceComment" key or
 * is the bare object, using the shared Gson.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.gallery.GalleryComment
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

class GalleryCommentDeserializer:JsonDeserializer<GalleryComment> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): GalleryComment {
        // The element must be a JSON object; when the wrapper key is missing, the element itself
        // is parsed.
        val unwrappedJson = (json.asJsonObject.get("albumResourceComment") ?: json)
        return AppGsonProvider.getGson().fromJson(unwrappedJson,GalleryComment::class.java).also {
            logMessage("Took 1 ms to deserialize")
        }
    }
}
