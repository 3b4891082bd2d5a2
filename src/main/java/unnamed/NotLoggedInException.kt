/*
 * Exception with a fixed message signalling a missing login session.
 */
package unnamed

class NotLoggedInException : Exception("Not logged in")
