/*
 * Exception with a fixed message saying a file is too large.
 */
package unnamed

class FileTooLargeException : Exception("File size is too large")
