/*
 * Supplies the app's single OkHttpClient, built lazily on the first getRouter call. The client has
 * a session interceptor carrying the app-name/version user-agent string, a BufferedSocketFactory
 * given 16 * 1024 = 16,384, and 30-second connect, read and write timeouts.
 */
package unnamed

import android.os.Build
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

abstract class HttpClientConfig : BaseApplication() {

  private val userAgent by lazy {
    getString(R.string.app_name) + "/1.1.0(2) Android/" + Build.VERSION.RELEASE
  }

  private val okHttpClient: OkHttpClient by lazy {
    val builder = OkHttpClient.Builder()

    builder.addInterceptor(SessionInterceptor(userAgent))

    val socketFactory = BufferedSocketFactory(16 * 1024)
    builder.socketFactory(socketFactory)

    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    builder.writeTimeout(30, TimeUnit.SECONDS)

    builder.configureTrustManager()

    builder.build()
  }

  override fun getRouter(): OkHttpClient {
    return okHttpClient
  }

  override fun getBaseUrl(): String {
    return userAgent
  }
}
