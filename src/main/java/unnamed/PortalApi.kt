/*
 * Retrofit interface for two public GET endpoints: the portal and a portal's event list. Each
 * result is delivered as an RxJava Single.
 */
package unnamed

import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.eventDetails.Portal
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PortalApi {

    @GET("public/portals")
    fun getPortals(): Single<Portal>

    @GET("public/portals/{portalId}/events")
    fun getPortalEvents(@Path("portalId") portalId: String): Single<Array<PortalEventMeta>>

}
