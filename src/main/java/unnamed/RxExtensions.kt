/*
 * Turns data-binding fields into RxJava streams and wraps RxJava chains with scheduling, network
 * waiting and error breadcrumbs. A breadcrumb is an RxStackTraceException created when a chain is
 * built. If the chain later fails, the real error and that breadcrumb travel together in a
 * CompositeException. firstNonBreadcrumbCause and findBreadcrumbCause split the pair apart again.
 * The consumer classes and onErrorFilter then report the pair through reportError and pass both to
 * AppUtils2.ignoreError. The awaitNetwork helpers return the source unchanged when online, and
 * otherwise delay it until a network stream emits true.
 */
package unnamed

import org.json.JSONObject

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.Callable

/**
 * Emits the current value on subscribe, then the value after every property change. A null value
 * is skipped rather than emitted, since RxJava forbids nulls. setCancellable removes the callback
 * on dispose, so the field stops holding the emitter. The stream never completes.
 */
fun <T : Any> ObservableField<T>.toObservable2(): Observable<T> {
    return Observable.create<T> { emitter ->
        get()?.let { emitter.onNext(it) }
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, propertyId: Int) {
                get()?.let {
                    emitter.onNext(it)
                    return
                }
            }
        }
        addOnPropertyChangedCallback(callback)
        emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    }
}

/**
 * Like toObservable2, but a primitive field has no null case, so a value is emitted on every
 * subscribe and every change.
 */
fun ObservableBoolean.toBooleanObservable(): Observable<Boolean> {
    return Observable.create<Boolean> { emitter ->
        emitter.onNext(get())
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, propertyId: Int) {
                emitter.onNext(get())
            }
        }
        addOnPropertyChangedCallback(callback)
        emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    }
}

/**
 * Same pattern as toBooleanObservable, for an Int field.
 */
fun ObservableInt.toIntObservable(): Observable<Int> {
    return Observable.create<Int> { emitter ->
        emitter.onNext(get())
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, propertyId: Int) {
                emitter.onNext(get())
            }
        }
        addOnPropertyChangedCallback(callback)
        emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    }
}

/**
 * Same pattern as toBooleanObservable, for a Float field.
 */
fun ObservableFloat.toFloatObservable(): Observable<Float> {
    return Observable.create<Float> { emitter ->
        emitter.onNext(get())
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, propertyId: Int) {
                emitter.onNext(get())
            }
        }
        addOnPropertyChangedCallback(callback)
        emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    }
}

fun <T> Observable<T>.toReadOnlyField(): ReadOnlyField<T> {
    return ReadOnlyField.create(this)
}

/**
 * The Flowable is first turned into an Observable, which requests from it without bound.
 */
fun <T> Flowable<T>.toReadOnlyFieldFromFlowable(): ReadOnlyField<T> {
    return ReadOnlyField.create(this.toObservable())
}

/**
 * Rethrows the isolated error, so the thrower sees it without the breadcrumb wrapper. If a
 * composite holds only breadcrumbs, firstNonBreadcrumbCause yields null and nothing is thrown.
 */
private val errorHandler = Consumer<Throwable> { t ->
    t.firstNonBreadcrumbCause()?.let { error ->
        t.findBreadcrumbCause()
        throw error
    }
}

fun getErrorHandler(): Consumer<Throwable> {
    return errorHandler
}

/**
 * The value is captured when this is called. The defer only builds a new just for each
 * subscription.
 */
fun <T> deferSingle(a: T): Single<T> {
    return Single.defer { Single.just(a) }
}

fun <T> deferObservable(a: T): Observable<T> {
    return Observable.defer { Observable.just(a) }
}

fun <T> deferFlowable(a: T): Flowable<T> {
    return Flowable.defer { Flowable.just(a) }
}

/**
 * Upstream subscription work runs on the io scheduler, and results arrive on the Android main
 * thread.
 */
fun <T> Single<T>.subscribeIoObserveMain(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.subscribeIoObserveMain(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.subscribeIoObserveMainCompletable(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Connectivity is checked once, when this is called, not at subscription. When offline, it waits
 * for the first true on the activity's stream before subscribing to this Single. For example, the
 * emissions false, false, true start the request on the third. If the stream completes with no
 * true, elementAt supplies false and the request still runs.
 */
fun <T> Single<T>.awaitNetwork(baseEventActivity: EventActivity2): Single<T> {
    if (AppUtils2.isNetworkConnected()) return this
    return baseEventActivity.networkChangeObservable
        .filter(NETWORK_AVAILABLE_FILTER)
        .elementAt(0, false)
        .flatMap { this }
}

fun <T> Single<T>.awaitNetworkContext (context: Context? = null): Single<T> {
    if (AppUtils2.isNetworkConnected()) return this
    // A context that resolves to an EventActivity2 uses that activity's stream. A null or other
    // context falls back to the application-wide stream.
    val networkChangeObservable = (context?.getActivity() as? EventActivity2)
        ?.networkChangeObservable ?: BaseApplication.networkStateChanges
    return networkChangeObservable
        .filter(NETWORK_AVAILABLE_CONTEXT_FILTER)
        .elementAt(0, false)
        .flatMap { this }
}

/**
 * The Completable form of awaitNetwork, with the same one-time check and wait for true.
 */
fun Completable.awaitNetworkCompletable(baseEventActivity: EventActivity2): Completable {
    if (AppUtils2.isNetworkConnected()) return this
    return baseEventActivity.networkChangeObservable
        .filter(NETWORK_AVAILABLE_COMPLETABLE_FILTER)
        .elementAt(0, false)
        .flatMapCompletable { this }
}

/**
 * The Completable form of awaitNetworkContext, with the same choice of stream.
 */
fun Completable.awaitNetworkCompletableContext (context: Context? = null): Completable {
    if (AppUtils2.isNetworkConnected()) return this
    val networkChangeObservable = (context?.getActivity() as? EventActivity2)
            ?.networkChangeObservable ?: BaseApplication.networkStateChanges
    return networkChangeObservable
            .filter(NETWORK_AVAILABLE_COMPLETABLE_CONTEXT_FILTER)
            .elementAt(0, false)
            .flatMapCompletable { this }
}

/**
 * Returns the Boolean from CompositeDisposable.add. It is false when the composite is already
 * disposed, and in that case the disposable is disposed at once.
 */
infix fun Disposable.addTo(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)

fun <T> Observable<T>.subscribeWithBreadcrumb(
    subscriber: DisposableObserver<T>
): Disposable {
    // The caller's subscriber is returned as the Disposable, so disposing it ends the breadcrumbed
    // subscription.
    dropBreadcrumb().subscribeWith(subscriber)
    return subscriber
}

fun <T> Observable<T>.subscribeWithBreadcrumbFunctions(
    onError: (Throwable) -> Boolean = FALSE_ERROR_PREDICATE,
    subscription: (T) -> Unit
): Disposable {
    // Values go through FunctionConsumer. Errors go through onErrorFilter, which reports unless
    // onError returns true.
    val disposable = dropBreadcrumb().subscribe(subscription.toConsumer(), onErrorFilter(onError))
    return disposable
}

fun <T> Observable<T>.subscribeWithBreadcrumb(
    onError: (Throwable) -> Boolean = FALSE_ERROR_PREDICATE,
    onNext: (T) -> Unit
): Disposable = subscribeWithBreadcrumbFunctions(onError, onNext)

fun <T> Observable<T>.subscribeWithBreadcrumbObservable(onNext: (T) -> Unit): Disposable =
    subscribeWithBreadcrumbFunctions(FALSE_ERROR_PREDICATE, onNext)

/**
 * The JvmName keeps this function apart from the extension above, which would compile to the same
 * static signature (Observable, Function1).
 */
@JvmName("subscribeWithBreadcrumbObservableOf")
fun <T> subscribeWithBreadcrumbObservable(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
    observable.subscribeWithBreadcrumbFunctions(FALSE_ERROR_PREDICATE, onNext)

fun <T> Flowable<T>.subscribeWithBreadcrumb(
    subscriber: DisposableSubscriber<T>
): Disposable {
    // The Flowable counterpart wraps errors with wrapFlowableError before subscribing.
    wrapFlowableError().subscribeWith(subscriber)
    return subscriber
}

// The breadcrumb is created at the call site so its stack trace shows where the stream was built
fun <T> Observable<T>.dropBreadcrumb(): Observable<T> {
    // One breadcrumb is made per call and shared by every subscription of the returned stream.
    // Throwing inside onErrorResumeNext makes RxJava signal a CompositeException, which flattens
    // nested composites, so downstream sees the error and the breadcrumb side by side.
    val stackTrace = RxStackTraceException()
    return onErrorResumeNext { error: Throwable ->
        throw CompositeException(error, stackTrace)
    }
}

/**
 * Flowable version of dropBreadcrumb, with the same single breadcrumb per call.
 */
fun <T> Flowable<T>.wrapFlowableError(): Flowable<T> {
    val stackTrace = RxStackTraceException()
    return onErrorResumeNext { error: Throwable ->
        throw CompositeException(error, stackTrace)
    }
}

/** Same as the Observable form, for a Single. */
fun <T> Single<T>.dropBreadcrumb(): Single<T> = wrapSingleError()

/** Same as the Observable form, for a Flowable. */
fun <T> Flowable<T>.dropBreadcrumb(): Flowable<T> = wrapFlowableError()

/**
 * A request of an event screen: it starts once the device is online (see awaitNetwork) and its
 * error carries a breadcrumb of where the chain was built.
 */
fun <T> Single<T>.withErrorHandling(activity: EventActivity2): Single<T> =
    awaitNetwork(activity).wrapSingleError()

/** The same Single with its value dropped: it succeeds with Unit or fails with its error. */
fun <T> Single<T>.toUnitSingle(): Single<Unit> = map { Unit }

/**
 * Single version of the same wrapping.
 */
fun <T> Single<T>.wrapSingleError(): Single<T> {
    val stackTrace = RxStackTraceException()
    return onErrorResumeNext { error: Throwable ->
        throw CompositeException(error, stackTrace)
    }
}

/**
 * Completable version of the same wrapping.
 */
fun Completable.wrapCompletableError(): Completable {
    val stackTrace = RxStackTraceException()
    return onErrorResumeNext { error: Throwable ->
        throw CompositeException(error, stackTrace)
    }
}

/**
 * Apply this function to an error combined with a breadcrumb to isolate the error
 */
internal fun Throwable.firstNonBreadcrumbCause(): Throwable? {
    if (this is CompositeException) {
        // For example, CompositeException(IOException, breadcrumb) yields the IOException. A
        // composite holding only breadcrumbs yields null.
        return exceptions.firstOrNull { it !is RxStackTraceException }
    }
    // A plain, unwrapped error is already the cause.
    return this
}

/**
 * For a non-composite error this returns the error itself. The callers' `?: e` fallback therefore
 * only applies when a composite carries no breadcrumb.
 */
internal fun Throwable.findBreadcrumbCause(): Throwable? {
    if (this is CompositeException) {
        return exceptions.firstOrNull { it is RxStackTraceException }
    }
    return this
}

/**
 * The breadcrumb's stack is reported as the trace, with the real error's simple class name and
 * message as JSON details.
 */
internal fun reportError(actualStackTrace: Throwable, error: Throwable) {
    ErrorReporter.report(
        actualStackTrace,
        JSONObject(mapOf(
            "name" to error::class.java.simpleName,
            "message" to error.message
        ))
    )
}

/**
 * Every outcome becomes Unit, and errors are swallowed without any report.
 */
fun <T> Single<T>.transformToUnit(): Single<Unit> = map(UNIT_MAPPER).onErrorReturn(ERROR_TO_UNIT_MAPPER)

/**
 * Completion maps to Unit. Errors also map to Unit, except AlertDialogCancelledException, which
 * still fails the Single.
 */
fun Completable.transformToUnit(): Single<Unit> = toSingle(UNIT_CALLABLE).onErrorReturn(FATAL_ERROR_RETHROWER)

/**
 * All three sources run in parallel. The result completes once all three finish. Only a dialog
 * cancellation fails it, and zip then disposes the other two.
 */
fun Completable.zipToCompletable(other: Completable, another: Completable): Completable {
    val andAnother = Single.zip(
        transformToUnit(),
        other.transformToUnit(),
        another.transformToUnit(),
        Function3<Unit, Unit, Unit, Unit> { t1, t2, t3 -> Unit }
    ).ignoreElement()
    return andAnother
}

fun Single<Response<ResponseBody>>.flatMapResponse(): Single<Response<ResponseBody>> {
    // A 2xx response passes through. Any other status fails with an HttpException built from that
    // response.
    return flatMap { response ->
        if (response.isSuccessful) {
            deferSingle(response)
        } else {
            Single.error(HttpException(response))
        }
    }
}

fun Completable.completeOnError(): Completable {
    // Every error is reported through ErrorReporter and then replaced by completion.
    return onErrorResumeNext(COMPLETABLE_COMPLETE_ON_ERROR)
}

internal fun <T> ((T) -> Unit).toConsumer() = FunctionConsumer(this)

/**
 * A filter returning true means the error was handled, so nothing is reported. The error is never
 * rethrown, so the stream's error ends here.
 */
private fun onErrorFilter(filter: (Throwable) -> Boolean) = Consumer<Throwable> { e: Throwable ->
    e.firstNonBreadcrumbCause()?.also { error ->
        if (!filter(error)) {
            val breadcrumb = e.findBreadcrumbCause() ?: error
            reportError(breadcrumb, error)
            AppUtils2.ignoreError(error)
            AppUtils2.ignoreError(breadcrumb)
        }
    }
}

/**
 * Reports the isolated error and then rethrows it. Of the consumers here, only this one rethrows.
 */
class ErrorReportingConsumer : Consumer<Throwable> {
    /** The class name alone also serves as the shared consumer. */
    companion object : Consumer<Throwable> {
        @JvmStatic
        val instance = ErrorReportingConsumer()

        override fun accept(o: Throwable) = instance.accept(o)
    }

    override fun accept(o: Throwable) {
        o.firstNonBreadcrumbCause()?.also { e: Throwable ->
            val breadcrumb = o.findBreadcrumbCause() ?: e
            reportError(breadcrumb, e)
            AppUtils2.ignoreError(e)
            AppUtils2.ignoreError(breadcrumb)
            throw e
        }
    }
}

/**
 * Reports and marks both throwables ignored without rethrowing, the same steps as LoggingConsumer.
 */
class CauseLoggingConsumer : Consumer<Throwable> {
    /** The class name alone also serves as the shared consumer. */
    companion object : Consumer<Throwable> {
        @JvmStatic
        val instance = CauseLoggingConsumer()

        override fun accept(o: Throwable) = instance.accept(o)
    }

    override fun accept(o: Throwable) {
        o.firstNonBreadcrumbCause()?.also { e: Throwable ->
            val breadcrumb = o.findBreadcrumbCause() ?: e
            reportError(breadcrumb, e)
            AppUtils2.ignoreError(e)
            AppUtils2.ignoreError(breadcrumb)
        }
    }
}

/**
 * With logCause false the report is skipped, but both throwables are still passed to ignoreError.
 */
class OptionalLoggingConsumer(
    private val logCause: Boolean,
) : Consumer<Throwable> {
    override fun accept(o: Throwable) {
        o.firstNonBreadcrumbCause()?.also { e: Throwable ->
            val breadcrumb = o.findBreadcrumbCause() ?: e
            if (logCause) reportError(breadcrumb, e)
            AppUtils2.ignoreError(e)
            AppUtils2.ignoreError(breadcrumb)
        }
    }
}

class NonFatalLoggingConsumer : Consumer<Throwable> {
    /** The class name alone also serves as the shared consumer. */
    companion object : Consumer<Throwable> {
        @JvmStatic
        val instance = NonFatalLoggingConsumer()

        override fun accept(o: Throwable) = instance.accept(o)
    }

    override fun accept(o: Throwable) {
        o.firstNonBreadcrumbCause()?.also { e: Throwable ->
            val breadcrumb = o.findBreadcrumbCause() ?: e
            // A dialog cancellation is dropped entirely, with no report and no ignoreError. The
            // return leaves accept itself.
            if (e is AlertDialogCancelledException) {
                return
            }
            reportError(breadcrumb, e)
            AppUtils2.ignoreError(e)
            AppUtils2.ignoreError(breadcrumb)
        }
    }
}

/**
 * Reports the isolated error with its breadcrumb, then marks both ignored. Nothing is rethrown.
 */
class LoggingConsumer : Consumer<Throwable> {
    /** The class name alone also serves as the shared consumer. */
    companion object : Consumer<Throwable> {
        @JvmStatic
        val instance = LoggingConsumer()

        override fun accept(o: Throwable) = instance.accept(o)
    }

    override fun accept(o: Throwable) {
        o.firstNonBreadcrumbCause()?.also { e: Throwable ->
            val breadcrumb = o.findBreadcrumbCause() ?: e
            reportError(breadcrumb, e)
            AppUtils2.ignoreError(e)
            AppUtils2.ignoreError(breadcrumb)
        }
    }
}

/**
 * Passes only true, meaning the network became available. The three filters below behave the same
 * way.
 */
private val NETWORK_AVAILABLE_FILTER = Predicate { b: Boolean -> b }
private val NETWORK_AVAILABLE_CONTEXT_FILTER = Predicate { b: Boolean -> b }
private val NETWORK_AVAILABLE_COMPLETABLE_FILTER = Predicate { b: Boolean -> b }
private val NETWORK_AVAILABLE_COMPLETABLE_CONTEXT_FILTER = Predicate { b: Boolean -> b }
/**
 * The default error filter treats no error as handled, so every error gets reported.
 */
private val FALSE_ERROR_PREDICATE = { _ : Throwable -> false }

private val COMPLETABLE_COMPLETE_ON_ERROR = Function<Throwable, CompletableSource> { error ->
    ErrorReporter.report(error)
    Completable.complete()
}

// Dialog cancellations are passed on, any other error becomes Unit
private val FATAL_ERROR_RETHROWER = Function<Throwable, Unit> {
    if (it is AlertDialogCancelledException) {
        throw it
    } else Unit
}

/**
 * Shared mappers that turn completion, any value, or any error into Unit.
 */
internal val UNIT_CALLABLE = Callable { Unit }
internal val ERROR_TO_UNIT_MAPPER = Function<Throwable, Unit> { Unit }
internal val UNIT_MAPPER = Function<Any?, Unit> { Unit }

/**
 * Passes lists with two or more items, so a list of one is rejected. MIN_TWO_LIST_FILTER below
 * behaves identically.
 */
val MIN_TWO_LIST_ITEMS_FILTER = Predicate { list: List<*> -> list.size >= 2}

val MIN_TWO_LIST_FILTER = Predicate { list: List<*> -> list.size >= 2 }
