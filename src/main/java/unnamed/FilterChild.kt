/*
 * Wraps the payload of one filter entry, which may be null.
 */
package unnamed

data class FilterChild<out T : Any?>(val data: T)
