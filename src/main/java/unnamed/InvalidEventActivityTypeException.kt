/*
 * Exception with a fixed message identical to InvalidEventActivityException's message.
 */
package unnamed

class InvalidEventActivityTypeException : Exception("Activity should be a subclass of BaseEventActivity")
