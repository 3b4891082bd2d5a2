package unnamed

/**
 * Passes the failed response to the HttpException constructor.
 */
class HttpErrorException(response: retrofit2.Response<*>) : retrofit2.HttpException(response)
