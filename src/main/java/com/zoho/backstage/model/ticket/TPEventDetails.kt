/*
 * Realm-stored details of an event on the ticketing side, keyed by eventId, with Gson mapping the
 * snake_case JSON dates and edit URL onto camelCase fields.
 */
package com.zoho.backstage.model.ticket

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills currencySymbol from the JSON key currencyCode. Fields without SerializedName,
 * including the primary key eventId, are read from JSON keys of the same name, and only eventId is
 * non-null, with an empty default.
 */
open class TPEventDetails(
    var city: String? = null,
    var name: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("edit_url")
    var editUrl: String? = null,
    var url: String? = null,
    @SerializedName("currencyCode")
    var currencySymbol: String? = null,
    var isDraft: Boolean = false,
    @PrimaryKey var eventId: String = "",
    var createdTime: String? = null,
    @SerializedName("event_last_modified_date")
    var eventLastModifiedDate: String? = null
) : RealmObject() {
    /**
     * The output quotes currencySymbol and eventId but leaves the other strings unquoted.
     */
    override fun toString(): String {
        return "TPEventDetails(city=$city, name=$name, startDate=$startDate, endDate=$endDate, editUrl=$editUrl, url=$url, currencySymbol='$currencySymbol', isDraft=$isDraft, eventId='$eventId', createdTime=$createdTime, eventLastModifiedDate=$eventLastModifiedDate)"
    }
}
