package unnamed

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
open class NotificationData(
        @PrimaryKey var id: String = "",
        var eventId: String = "",
        var portalId: String = "",
        var module: String = ""
) : RealmObject() {

    override fun toString(): String {
        return "NotificationData(id='$id', eventId='$eventId', portalId='$portalId', module='$module')"
    }

    companion object
}
