/*
 * Parses the "liveEventInfo" array into an array of PortalEventMeta, using the shared Gson.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.PortalEventMeta
import java.lang.reflect.Type
import unnamed.AppGsonProvider

class PortalEventMetaDeserializer : JsonDeserializer<Array<PortalEventMeta>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Array<PortalEventMeta> {
        // Unlike the single-object deserializers, there is no fallback to a bare element: the key
        // must be present and must hold an array.
        val liveEventInfoJson = json.asJsonObject.get("liveEventInfo")
        return AppGsonProvider.getGson()
            .fromJson(liveEventInfoJson.asJsonArray, Array<PortalEventMeta>::class.java)
    }

}
