/*
 * Supplies the portal-specific settings that the base HTTP client configuration asks for. A path
 * segment becomes a full https URL on the host string resource. That URL is looked up among
 * locally stored event metadata to find an event id. The deserializers for event metadata arrays
 * and portals are built once, on first use, and handed over as type-to-converter pairs.
 */
package com.zoho.backstage

import android.net.Uri
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.deserializer.PortalDeserializer
import com.zoho.backstage.model.deserializer.PortalEventMetaDeserializer
import com.zoho.backstage.model.eventDetails.Portal
import io.reactivex.Completable
import io.realm.Realm
import java.lang.reflect.Type
import unnamed.AppShortcuts
import unnamed.HttpClientConfig
import unnamed.appContext

class PortalApplication : HttpClientConfig() {
    override fun getActivityClass(): Class<PortalMainActivity> = PortalMainActivity::class.java

    override val repository: Completable
        get() = AppShortcuts.refreshTask

    /**
     * Returns null when no stored PortalEventMeta has an eventUrl exactly equal to the built URL,
     * so the scheme, host and path must all match character for character.
     */
    override fun getEndpoint(pathSegment: String): String? {
        val url = Uri.Builder()
            .scheme("https")
            .authority(appContext.getString(R.string.host))
            .path(pathSegment)
            .build()
            .toString()
        // use closes the Realm instance on every exit, including the return inside the block, so
        // eventId is read out before the instance closes.
        Realm.getDefaultInstance().use { realm ->
            val meta = realm.where(PortalEventMeta::class.java)
                .equalTo("eventUrl", url)
                .findFirst()
            return meta?.eventId
        }
    }

    /**
     * The lazy delegate builds the list once and returns the same instance on every later access.
     */
    override val converters: List<Pair<Type, Any>> by lazy {
        listOf<Pair<Type, Any>>(
            Array<PortalEventMeta>::class.java to PortalEventMetaDeserializer(),
            Portal::class.java to PortalDeserializer()
        )
    }
}
