/*
 * Defines the exception thrown when a portal switch finds no session ID.
 */
package unnamed

class SessionIdMissingException : IllegalStateException("Session ID missing when switching portal")
