package unnamed

/**
 * The event's localized messages by key under the name their callers use; MessageUtils looks them up.
 */
object LocalizedStrings {

    @JvmStatic
    fun getMessage(key: String): String? = MessageUtils.getMessage(key)

    @JvmStatic
    fun get(key: String): String? = MessageUtils.getMessage(key)
}
