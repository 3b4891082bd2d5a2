package unnamed

/**
 * The open event's sessions kept in memory by id; emptied with the rest of the event's session
 * data (clearSessionData).
 */
object SessionRepository {
    @JvmField
    val sessionsCache: MutableMap<String, Any?> = HashMap()
}
