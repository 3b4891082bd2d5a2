/*
 * Exception with a fixed message, raised for an unsuitable activity class.
 */
package unnamed

class InvalidEventActivityException : Exception("Activity should be a subclass of BaseEventActivity")
