package unnamed

/**
 * Called on a String receiver; params may be null.
 */
fun String.logEvent(eventName: String, params: HashMap<String, String>?) {
}
