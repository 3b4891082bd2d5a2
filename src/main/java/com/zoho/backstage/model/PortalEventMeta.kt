/*
 * Realm record and Gson model of an event's portal metadata, keyed by event id. eventStatus is
 * computed once, on first read, by parsing the start and end strings in the event's time zone and
 * placing the current time against that range. Later changes to those fields do not update it.
 * equals and hashCode use the same fields, all except tld.
 */
package com.zoho.backstage.model

import io.realm.annotations.PrimaryKey

import java.util.TimeZone
import unnamed.DateRange
import hirondelle.date4j.DateTime
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import unnamed.compareToRange
import unnamed.parseDateTime

open class PortalEventMeta(
    @SerializedName("id") @PrimaryKey var eventId: String = "",
    var portalId: String = "000000000",
    var name: String = "",
    override var startDate: String = "",
    override var endDate: String = "",
    var status: Int = 3,
    open var timezone: String = "",
    var city: String? = null,
    var state: String? = null,
    var zipcode: String? = null,
    var coverPhotoUrl: String? = null,
    tld: String = "com",
    var eventUrl: String = "",
) : RealmObject(), DateRange {
    // Where the current time falls relative to the event's start and end, in the event's time zone
    val eventStatus: Int by lazy {
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an empty or unknown
        // timezone falls back to GMT.
        val zoneId = TimeZone.getTimeZone(timezone)
        val beginTimeStamp = startDate.parseDateTime(zoneId)
        val endTimeStamp = endDate.parseDateTime(zoneId)
        val currentTimeStamp = DateTime.now(zoneId)
        compareToRange(beginTimeStamp, endTimeStamp, currentTimeStamp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means an instance of a subclass never equals one of this class.
        if (javaClass != other?.javaClass) return false

        other as PortalEventMeta

        if (eventId != other.eventId) return false
        if (portalId != other.portalId) return false
        if (name != other.name) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false
        if (timezone != other.timezone) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zipcode != other.zipcode) return false
        if (coverPhotoUrl != other.coverPhotoUrl) return false
        if (eventUrl != other.eventUrl) return false

        // tld is not compared, so two records that differ only in tld are equal.
        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + portalId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + status
        result = 31 * result + timezone.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (zipcode?.hashCode() ?: 0)
        result = 31 * result + (coverPhotoUrl?.hashCode() ?: 0)
        // Fields are folded in equals order with factor 31, and a null field adds 0; for example,
        // eventId hash h and portalId hash p give 31*h+p after two steps.
        result = 31 * result + eventUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PortalEventMeta(eventId='$eventId', portalId='$portalId', name='$name', startDate='$startDate', endDate='$endDate', status=$status, timezone='$timezone', city=$city, state=$state, zipcode=$zipcode, coverPhotoUrl=$coverPhotoUrl, eventUrl='$eventUrl')"
    }

    // The "us" code is read as "com"
    @SerializedName("dcCode")
    var tld: String = tld
        get() = field.lowercase().let {
            // For example, "US" lowercases to "us" and is returned as "com", while "EU" returns
            // "eu".
            if (it == "us") "com" else it
        }

    companion object {
        /**
         * status defaults to 3, which equals COMPLETED.
         */
        const val UPCOMING = 1
        const val RUNNING = 2
        const val COMPLETED = 3
    }
}
