/*
 * Global RxJava error handler installed in BaseApplication.onCreate. It unwraps
 * UndeliverableException and ignores I/O and interruption errors. Null, illegal-argument and
 * illegal-state exceptions are forwarded to the current thread's uncaught handler.
 */
package unnamed

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException

class ErrorConsumer(private val baseApplication: BaseApplication) : Consumer<Throwable> {

  // programming errors go to the thread's handler, all other errors are dropped
  override fun accept(throwable: Throwable) {
    // An UndeliverableException without a cause is checked as itself, matches no branch and is
    // dropped.
    val t = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
    if (t is IOException || t is SocketException) {
      return
    }
    if (t is InterruptedException) {
      return
    }
    if (t is NullPointerException || t is IllegalArgumentException) {
      Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), t)
      return
    }
    if (t is IllegalStateException) {
      Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), t)
      return
    }
  }
  
}
