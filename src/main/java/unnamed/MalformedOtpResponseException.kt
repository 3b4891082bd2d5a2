/*
 * Exception with a fixed message signalling an unusable OTP validate response.
 */
package unnamed

class MalformedOtpResponseException : Exception("OTP validate response is malformed")
