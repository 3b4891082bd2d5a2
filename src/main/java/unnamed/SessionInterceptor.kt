/*
 * Adds User-Agent, device and app-type headers to each outgoing OkHttp request, then checks 401
 * responses. When a 401 body's errors.errorCode array starts with "ZE_101", it records an
 * analytics event and starts an asynchronous logout that shows a toast on completion. It then
 * closes the response and throws SessionExpiredException instead of returning it. All other
 * responses pass through unchanged.
 */
package unnamed

import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset

class SessionInterceptor(private val userAgent: String) : Interceptor {

    /**
     * Computed once per instance at construction, so later changes to ViewConstants.value do not
     * affect it.
     */
    private val portalType = if (ViewConstants.value == ModeConstants.MODE_ONE) "PUBLIC" else "PORTAL"

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // OkHttp throws on illegal header characters; the failure is reported and the request
        // proceeds without this header.
        try {
            requestBuilder.header("User-Agent", userAgent)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        requestBuilder.header("X_DEVICE", "ANDROID")
        requestBuilder.header("X_APP_TYPE", portalType)

        val response = chain.proceed(requestBuilder.build())
        if (!response.isSuccessful && response.code() == 401) {

            //response body can be accessed only once
            val errors = response.body()?.run {
                // Reading a clone of the fully buffered source leaves the body's bytes intact for
                // whoever reads the returned response.
                source().also { it.request(Long.MAX_VALUE) }.buffer().clone().readString(Charset.defaultCharset())
            }?.jsonObjectOrNull
                    ?.optJSONObject("errors")
                    ?.optJSONArray("errorCode")
            // Null when the array is absent or empty, so the comparison below is then false.
            val errorCode = errors?.optString(0, null)
            if (errorCode == "ZE_101") {
                AnalyticsTracker.track("ACCOUNT", "SESSION EXPIRED", null)
                // Fire-and-forget: the interceptor does not wait for logout before throwing.
                logout(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .wrapCompletableError()
                        .subscribe(SessionExpiredNotifier(), OptionalLoggingConsumer(true))
                // The caller never receives this response, so it is closed here to release its
                // connection.
                response.close()
                throw SessionExpiredException()
            }

        }
        return response
    }

    class SessionExpiredNotifier : Action {
        override fun run() {
            Toast.makeText(AppGsonProvider.getAppContext(), "Session expired. Please login again", Toast.LENGTH_SHORT).show()
        }
    }

}
