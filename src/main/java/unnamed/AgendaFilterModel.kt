/*
 * Realm-stored agenda filter entry with an id and type, a pending isChecked flag and an applied
 * isFinal flag.
 */
package unnamed

import io.realm.RealmObject

open class AgendaFilterModel(
    var id: String = "",
    var type: Int = 0,
    var isChecked: Boolean = false,
    var isFinal: Boolean = false
) : RealmObject() {

    override fun toString(): String {
        return "AgendaFilterModel(id='$id', type=$type, isChecked=$isChecked, isFinal=$isFinal)"
    }

    companion object
}
