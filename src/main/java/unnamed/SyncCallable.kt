package unnamed

import io.reactivex.CompletableSource
import java.util.concurrent.Callable

/**
 * Starts one event's background sync when the deferred Completable is subscribed.
 */
class SyncCallable(private val eventRepository: EventRepository) : Callable<CompletableSource> {
    override fun call(): CompletableSource = eventRepository.sync()
}
