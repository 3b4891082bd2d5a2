package unnamed

/**
 * The app's event log: while enabled, each entry (group, name, parameters) goes to the analytics
 * event log (logEvent).
 */
object AppLogger {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun log(group: String, eventName: String, params: HashMap<String, String>?) {
        if (enabled) {
            group.logEvent(eventName, params)
        }
    }
}
