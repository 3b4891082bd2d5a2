/*
 * Contract with one no-argument method, recursiveChildDelete, that implementing types provide.
 */
package unnamed

interface RecursiveDeletable {
    fun recursiveChildDelete()
}
