/*
 * Holds either a computed value or the Throwable raised in its place.
 */
package unnamed

sealed class Result<T> {
	data class Data<T>(val data: T): Result<T>()
	data class Error<T>(val error: Throwable): Result<T>()
}
