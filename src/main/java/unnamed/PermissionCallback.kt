/*
 * The three outcomes of a permission request; PermissionResultReceiver calls one of them for each
 * result string.
 */
package unnamed

interface PermissionCallback {
    fun onGranted()
    fun onDenied()
    fun onDisabled()
}
