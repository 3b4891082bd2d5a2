/*
 * Three outcomes an operation can report: success, failure or cancellation.
 */
package unnamed

enum class ResultStatus {
    SUCCESS, FAILURE, CANCELLED
}
