/*
 * Compares a host to an expected one ignoring case; a null host gives false.
 */
package unnamed

internal infix fun String?.hostMatches(expected: String) = this?.equals(expected, true) == true
