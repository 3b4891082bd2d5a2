/*
 * Exception whose fixed message reports that event details were null.
 */
package unnamed

class EventDetailsNullException : Exception("EventDetails null")
