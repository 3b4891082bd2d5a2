package unnamed


import com.zoho.backstage.model.eventDetails.EventDetails
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "VisitedEvent"; its fields follow the schema in VisitedEventProxy.
 */
open class VisitedEvent(
    @PrimaryKey var primaryKey: String = "",
    open var eventDetails: EventDetails? = null,
    var liveEventId: String = "",
    var theme: String = "",
    var defLanguageId: String = "",
    var selectedLanguageId: String? = null,
    var communitySiteProto: ByteArray? = null,
    var themeProto: ByteArray? = null,
    var primaryColor: Long = 0L,
    var logoUrl: String? = null,
    var tld: String = "",
    var lastUpdatedAt: Long = 0L,
    var protoDbVersion: Float = 0f,
    var startDate: String = "",
    var endDate: String = "",
    var timezone: String = ""
) : RealmObject()
