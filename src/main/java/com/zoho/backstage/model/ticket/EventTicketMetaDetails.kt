/*
 * Realm-stored ticketing metadata for one event, keyed by eventId, with Gson reading the
 * snake_case sale start and end dates into their fields.
 */
package com.zoho.backstage.model.ticket

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * A fresh instance defaults to tickets not yet created but still available.
 */
open class EventTicketMetaDetails(
    @PrimaryKey var eventId: String = "",
    var isTicketsCreated: Boolean = false,
    @SerializedName("sale_end_date")
    var saleEndDate: String = "",
    @SerializedName("sale_start_date")
    var saleStartDate: String = "",
    var isTicketsAvailable: Boolean = true
) : RealmObject() {
    override fun toString(): String {
        return "EventTicketMetaDetails(eventId='$eventId', isTicketsCreated=$isTicketsCreated, saleEndDate='$saleEndDate', saleStartDate='$saleStartDate', isTicketsAvailable=$isTicketsAvailable)"
    }
}
