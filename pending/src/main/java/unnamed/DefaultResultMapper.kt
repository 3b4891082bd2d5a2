package unnamed

/**
 * Drops any input and yields Unit; a single shared instance.
 */
object DefaultResultMapper : doo<Any, Unit> {
    override fun apply(t: Any) = Unit
}
