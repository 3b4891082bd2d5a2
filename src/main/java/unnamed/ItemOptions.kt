/*
 * Mutable options for one item: disabled by default, with no label or hint.
 */
package unnamed

internal class ItemOptions {
    var enabled = false
    var label: String? = null
    var hint: String? = null
}
