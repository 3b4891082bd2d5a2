/*
 * Exception with a fixed message signalling an expired login session.
 */
package unnamed

class SessionExpiredException : Exception("Loggged in session expired")
