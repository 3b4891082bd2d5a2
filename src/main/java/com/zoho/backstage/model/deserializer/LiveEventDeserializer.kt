/*
 * Parses a LiveEvent from the first element of the "liveEvent" array, using the shared Gson.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.LiveEvent
import java.lang.reflect.Type
import unnamed.AppGsonProvider

class LiveEventDeserializer : JsonDeserializer<LiveEvent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): LiveEvent {
        // If the key is missing this throws NullPointerException, and if the array is empty it
        // throws IndexOutOfBoundsException; any elements after the first are ignored.
        return AppGsonProvider.getGson()
            .fromJson(json.asJsonObject.get("liveEvent").asJsonArray.get(0), LiveEvent::class.java)
    }
}
