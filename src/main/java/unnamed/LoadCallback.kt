/*
 * Reports that a load either failed with a throwable or completed.
 */
package unnamed

interface LoadCallback {
  fun onError(throwable: Throwable)
  fun onComplete()
}
