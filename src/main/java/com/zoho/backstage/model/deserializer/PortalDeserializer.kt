/*
 * Parses a Portal from the first element of the "portal" array, using the shared Gson, and
 * measures how long the parse takes.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.Portal
import java.lang.reflect.Type
import unnamed.AppGsonProvider

class PortalDeserializer : JsonDeserializer<Portal> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Portal {
     // Start time for the elapsed milliseconds computed after parsing.
     val startTime = System.currentTimeMillis()
     // Only element 0 is read; a missing key or an empty array throws.
     val result=AppGsonProvider.getGson()
            .fromJson(json.asJsonObject.get("portal").asJsonArray.get(0), Portal::class.java)
        mapOf(Pair("PORTAL DATA FOR PORTAL APP", "${System.currentTimeMillis() - startTime}"))
        return result
    }

}
