/*
 * Holds the data for one launcher shortcut: the event key used as shortcut id, an optional display
 * name and logo URL, and a rank. Equality and hashing are hand-written over all four fields.
 */
package unnamed

class ShortcutMeta(val primaryKey: String, val eventName: String?, val logoUrl: String?, val rank : Int) {
    override fun toString(): String {
        return "ShortCutMeta(primaryKey=$primaryKey, eventName=$eventName, logoUrl=$logoUrl, rank=$rank)"
    }


    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else {
            if (other !is ShortcutMeta) false
            else {
                primaryKey == other.primaryKey
                        && eventName == other.eventName
                        && logoUrl == other.logoUrl
                        && rank == other.rank

            }
        }
    }

    /**
     * Folds the fields in with a multiplier of 31, with null name or URL contributing 0, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = primaryKey.hashCode()
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + rank
        return result
    }


}
