package unnamed

/**
 * Called on a String receiver (the event's group); params may be null.
 */
fun String.logEvent(eventName: String, params: HashMap<String, String>?) {
    com.zoho.zanalytics.ZAnalyticsEvents.trackEvent(eventName, this, params ?: HashMap())
}

/**
 * [logEvent] under the names its callers use: each takes the event's group, its name and its
 * parameters.
 */
object AnalyticsTracker {
    @JvmStatic
    fun track(group: String, eventName: String, params: Map<String, String?>?) = group.logEvent(eventName, params?.let { HashMap(it.mapValues { entry -> entry.value ?: "" }) })

    @JvmStatic
    fun trackEvent(group: String, eventName: String, params: Map<String, String?>?) = group.logEvent(eventName, params?.let { HashMap(it.mapValues { entry -> entry.value ?: "" }) })

    @JvmStatic
    fun trackAction(group: String, eventName: String, params: Map<String, String?>?) = group.logEvent(eventName, params?.let { HashMap(it.mapValues { entry -> entry.value ?: "" }) })

    @JvmStatic
    fun logEvent(group: String, eventName: String, params: Map<String, String?>?) = group.logEvent(eventName, params?.let { HashMap(it.mapValues { entry -> entry.value ?: "" }) })
}
