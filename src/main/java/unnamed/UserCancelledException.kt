/*
 * An exception whose message is always the fixed text "User Cancelled".
 */
package unnamed

class UserCancelledException : Exception("User Cancelled")
