package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Event"; its fields follow the schema in EventRealmProxy.
 */
open class Event(
    @PrimaryKey override var id: String = "",
    var acsViewKey: String? = null,
    var hashtags: String? = null,
    var startDate: String = "",
    var endDate: String = "",
    var timezone: String = "",
    var category: String? = null,
    var portal: String = "",
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var status: Byte = 0,
    var isCompletedEvent: Boolean = false,
    var canEdit: Boolean = false,
    var eventSocialHandle: String? = null,
    var resourceLibraryId: String? = null,
    var ticket: String? = null,
    var documentLibraryId: String? = null,
    var isTicketingConfigured: Boolean = false,
    var translations: RealmList<EventTranslation>? = null
) : RealmObject(), BaseModel
