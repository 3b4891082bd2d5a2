package unnamed

/**
 * Passes the failed response to the eyk constructor.
 */
class HttpErrorException(response: eyt<*>) : eyk(response)
