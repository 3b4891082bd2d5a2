/*
 * Supplies a fixed scheduler and is used to initialize RxAndroid's main-thread scheduler.
 */
package unnamed

import io.reactivex.Scheduler
import java.util.concurrent.Callable

class SchedulerCallable(private val scheduler: Scheduler) : Callable<Scheduler> {
  override fun call(): Scheduler {
    return scheduler
  }
}
