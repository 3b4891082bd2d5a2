/*
 * Exception with a fixed message signalling that no network connection exists.
 */
package unnamed

class NoInternetConnectionException : Exception("No Internet Connection")
