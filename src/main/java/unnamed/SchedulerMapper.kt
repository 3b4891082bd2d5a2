/*
 * Ignores the scheduler it is given and always returns the one it holds.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.functions.Function

class SchedulerMapper(private val scheduler: Scheduler) : Function<Scheduler, Scheduler> {
  override fun apply(t: Scheduler): Scheduler {
    return scheduler
  }
}
