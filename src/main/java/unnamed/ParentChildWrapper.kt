/*
 * Wraps either a parent or a child from the adapter's map, together with an expanded flag. A
 * wrapper counts as a parent only when parent is non-null.
 */
package unnamed

class ParentChildWrapper<P, C>(
        val parent: P? = null,
        val child: C? = null,
        expanded: Boolean = false
) {

    // A wrapper starts in the state given by the constructor flag.
    var expanded = expanded

    val isParent: Boolean
        get() = parent != null


    override fun toString(): String {
        return "ParentChildWrapper(parent=$parent, child=$child, isExpanded=$expanded)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ParentChildWrapper<*, *>)
            return false
        return parent == other.parent && child == other.child && expanded == other.expanded

    }


    /**
     * expanded is part of equality and the hash, so flipping it changes the hash of an object
     * already stored as a map key.
     */
    override fun hashCode(): Int {
        var result = parent?.hashCode() ?: 0
        result = 31 * result + (child?.hashCode() ?: 0)
        result = 31 * result + (if (expanded) 1 else 0)
        return result
    }


}
