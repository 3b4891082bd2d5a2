/*
 * Realm-persisted record of one shown notification, keyed by its id, with the event, portal and
 * module it belongs to; toString prints all four fields.
 */
package unnamed

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class NotificationData(
        @PrimaryKey open var id: String = "",
        open var eventId: String = "",
        open var portalId: String = "",
        open var module: String = ""
) : RealmObject() {

    override fun toString(): String {
        return "NotificationData(id='$id', eventId='$eventId', portalId='$portalId', module='$module')"
    }

    companion object
}
