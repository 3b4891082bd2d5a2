/*
 * The message embeds the given permission text verbatim.
 */
package unnamed

class PermissionDeniedException(permission: String) : Exception("Permission $permission denied")
