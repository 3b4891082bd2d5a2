/*
 * The message embeds the given permission text verbatim.
 */
package unnamed

class PermissionDisabledException(permission: String) : Exception("Permission $permission disabled")
