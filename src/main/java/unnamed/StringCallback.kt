/*
 * Single-method callback that receives one nullable string.
 */
package unnamed

interface StringCallback {
    fun onValue(value: String?)
}
