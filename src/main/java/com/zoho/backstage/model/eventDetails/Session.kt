package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Session"; its fields follow the schema in SessionRealmProxy.
 */
open class Session(
    @PrimaryKey override var id: String = "",
    var sessionType: String? = null,
    var startTime: String? = null,
    var duration: Int = 0,
    var endTime: String? = null,
    @get:JvmName("isFeatured") var featured: Boolean = false,
    var hidden: Boolean = false,
    @get:JvmName("isTimeTba") var timeTba: Boolean = false,
    var venueTba: Boolean = false,
    var speakerTba: Boolean = false,
    var talkId: String? = null,
    var status: String? = null,
    var agenda: Agenda? = null,
    var track: Track? = null,
    var venue: SessionVenue? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: java.util.Date? = null,
    var lastModifiedTime: String? = null,
    var presentation: String? = null,
    var translations: RealmList<SessionTranslation>? = null,
    var sessionSpeakers: RealmList<SessionSpeaker>? = null
) : RealmObject(), BaseModel, Comparable<Session> {

    /**
     * Sessions order by start time ("yyyy-MM-dd HH:mm" text sorts in time order), a session
     * without one first.
     */
    override fun compareTo(other: Session): Int = compareValues(startTime, other.startTime)

    companion object {
        /** The order of compareTo for queries: by start time. */
        @JvmField
        val SORT_FIELDS = arrayOf("startTime")
        @JvmField
        val SORT_ORDER = arrayOf(Sort.ASCENDING)
    }
}
