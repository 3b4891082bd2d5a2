package unnamed

/**
 * A model that deletes the objects it owns (its translations, nested lists) along with itself;
 * deleteAllFromList and deleteAllFromResults call it before deleting each object.
 */
interface RecursiveDeletable {
    fun recursiveChildDelete()
}
