package unnamed

import android.os.Build
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

abstract class HttpClientConfig : BaseApplication() {

  private val userAgent by lazy {
    getString(R.string.app_name) + "/1.1.0(2) Android/" + Build.VERSION.RELEASE
  }

  private val okHttpClient: OkHttpClient by lazy {
    val b = OkHttpClient.Builder()

    b.addInterceptor(SessionInterceptor(userAgent))

    val socketFactory = BufferedSocketFactory(16 * 1024)
    b.socketFactory(socketFactory)

    b.connectTimeout(30, TimeUnit.SECONDS)
    b.readTimeout(30, TimeUnit.SECONDS)
    b.writeTimeout(30, TimeUnit.SECONDS)

    b.configureTrustManager()

    b.build()
  }

  override fun getRouter(): OkHttpClient {
    return okHttpClient
  }

  override fun getBaseUrl(): String {
    return userAgent
  }
}
