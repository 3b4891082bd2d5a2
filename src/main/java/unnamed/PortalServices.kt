package unnamed

import okhttp3.HttpUrl

/**
 * Singleton that builds Retrofit clients for PortalApi and EventApi on the shared retrofitBuilder.
 * The HTTPS base URL's host comes from the portal_host string resource. Both clients are created
 * once, when the object first loads.
 */
object PortalServices {
    private val baseUrl: HttpUrl = HttpUrl.Builder().scheme("https").host(appContext.getString(R.string.portal_host)).build()
    private val portalApi: PortalApi = retrofitBuilder.baseUrl(this.baseUrl).build().create(PortalApi::class.java)
    private val workRequestApi: EventApi = retrofitBuilder.baseUrl(this.baseUrl).build().create(EventApi::class.java)

    @JvmStatic
    fun getPortalApi(): PortalApi {
        return this.portalApi
    }

    @JvmStatic
    fun getWorkRequestApi(): EventApi {
        return workRequestApi
    }
}
