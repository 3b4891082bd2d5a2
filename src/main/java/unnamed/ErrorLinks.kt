package unnamed

/**
 * Links an error to the breadcrumb that records where its stream was built: [cause] becomes this
 * throwable's cause when it has none yet, otherwise it is kept as a suppressed exception.
 */
fun Throwable.attachCause(cause: Throwable) {
    if (cause === this) return
    if (this.cause == null) {
        try {
            initCause(cause)
            return
        } catch (e: IllegalStateException) {
            // The cause was fixed at construction; fall through.
        } catch (e: IllegalArgumentException) {
        }
    }
    addSuppressed(cause)
}

/** Reports one error on its own (known, expected error types are skipped by the reporter). */
fun reportError(error: Throwable) = ErrorReporter.report(error)
