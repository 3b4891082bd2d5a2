/*
 * IllegalStateException subtype, so existing IllegalStateException handlers also catch it.
 */
package unnamed

class MissingPortalIdException : IllegalStateException("Portal id should be passed as intent extra")
