/*
 * IllegalStateException subtype, so existing IllegalStateException handlers also catch it.
 */
package unnamed

class MissingEventIdException : IllegalStateException("Event id should be passed as intent extra")
