package unnamed

/**
 * Told which agenda day tab (its index) the user picked.
 */
fun interface TabSelectListener {
    fun onTabSelected(position: Int)
}
