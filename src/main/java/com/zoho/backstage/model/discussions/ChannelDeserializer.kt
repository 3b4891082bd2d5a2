/*
 * Builds a Channel with the app-wide Gson instance. It reads the nested privateChannel object when
 * one is present and the given object otherwise.
 */
package com.zoho.backstage.model.discussions

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.AppGsonProvider

internal class ChannelDeserializer : JsonDeserializer<Channel> {
    override fun deserialize(
        json: JsonElement, type: Type?, context: JsonDeserializationContext?
    ): Channel {

        val jsonElement = json.asJsonObject.get("privateChannel") ?: json
        return AppGsonProvider.gson.fromJson(jsonElement, Channel::class.java)

    }
}
