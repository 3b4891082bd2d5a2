package unnamed

/**
 * Thrown when a view's context does not lead to the activity it needs, as an
 * IllegalStateException like MissingEventIdException.
 */
class MissingActivityException : IllegalStateException("The context is not attached to the expected activity")
