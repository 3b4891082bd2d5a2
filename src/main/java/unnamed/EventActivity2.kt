package unnamed

/**
 * The event-screen base under the name some screens use for it.
 */
typealias EventActivity2 = BaseEventActivity
