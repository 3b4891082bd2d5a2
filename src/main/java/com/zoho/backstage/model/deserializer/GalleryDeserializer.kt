/*
 * Parses a Gallery from JSON that is either wrapped under an "albumResource" key or is the bare
 * object, using the shared Gson.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.gallery.Gallery
import java.lang.reflect.Type
import unnamed.AppGsonProvider

class GalleryDeserializer : JsonDeserializer<Gallery> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Gallery {
        // The same element is parsed whether or not it is wrapped, so callers can pass either
        // shape.
        val unwrappedJson = (json.asJsonObject.get("albumResource") ?: json)
        return AppGsonProvider.getGson().fromJson(unwrappedJson,Gallery::class.java)
    }
}
