package unnamed

/**
 * Base type of the rows shown by [ProfileAdapter]
 */
sealed class DetailItem {
    /**
     * Also serves as the adapter's view type, one per row layout.
     */
    abstract val layoutId: Int

    companion object
}
