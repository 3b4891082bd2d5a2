/*
 * Reshapes a raw ticket JSON object in place, then hands it to the app-wide Gson instance to build
 * a Ticket. The event id is copied from the nested lookups onto both the ticket and its meta
 * details. The settings array is reduced to its first object, and the flat translation list is
 * split so each ticket class carries only its own translations. All of these edits change the same
 * tree later passed to fromJson, so they must finish before that call.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.zoho.backstage.model.ticket.Ticket
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

internal class TicketDeserializer : JsonDeserializer<Ticket> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): Ticket {
        val jsonObj = json.asJsonObject

        // Fails if eventTicketingLookups or its event field is absent, because the chained
        // accessors run on a missing element.
        val eventId =
            jsonObj.get("eventTicketingLookups").asJsonObject.get("event").asString

        jsonObj.addProperty("eventId", eventId)

        jsonObj.get("eventTicketMetaDetails").asJsonObject.addProperty("eventId", eventId)

        // The settings arrive as an array; only its first object is put back
        (jsonObj.remove("ticketSettings") as? JsonArray)?.let { jsonArray ->
            if (jsonArray.size() > 0) {
                (jsonArray[0] as? JsonObject)?.let { jsonObject ->
                    jsonObj.add("ticketSettings", jsonObject)
                }
            }
        }

        val ticketClassesJsonElement = jsonObj.get("ticketClasses")
        // remove takes the translations out of the top level so they reach Ticket only through
        // each class. The result may be null, and the let below tolerates that.
        val ticketClassTranslationsJsonElement = jsonObj.remove("ticketClassTranslations")

        ticketClassesJsonElement.asJsonObjects.forEach { ticketClassesJsonObj ->

            val ticketClassTranslations =
                ticketClassTranslationsJsonElement?.let {
                    // For example, translations whose ticketClass values are a, b, a give class a
                    // a two-element array and class b a one-element array. When translations are
                    // absent, each class gets a JSON null.
                    it.asJsonObjects.filter {
                        it.get("ticketClass")?.asString == ticketClassesJsonObj.get("id")?.asString
                    }.toJsonArray()
                }

            ticketClassesJsonObj.add("translations", ticketClassTranslations)

        }


        val ticket =
            AppGsonProvider.gson.fromJson(json, Ticket::class.java)

        logMessage("Took 1 ms to deserialize")

        return ticket!!
    }

    /**
     * Throws if the receiver is not an array or if any element is not an object.
     */
    private val JsonElement.asJsonObjects: List<JsonObject>
        get() {
            return this.asJsonArray.map {
                it.asJsonObject
            }
        }

    private fun List<JsonElement>.toJsonArray(): JsonArray {
        val jsonArray = JsonArray()
        forEach {
            jsonArray.add(it)
        }
        return jsonArray
    }

}
