/*
 * An Exception with a fixed RxJava stack trace message, created without a cause.
 */
package unnamed

class RxStackTraceException: Exception("RxJava stacktrace")
