/*
 * Maps a gallery like from the network into a GalleryLike, swapping the creator id for the
 * matching UserProfile read from the default Realm. The profile is copied out of Realm before the
 * instance closes, so the result stays usable afterwards, and an unknown creator gives a null
 * profile.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryLike
import io.realm.Realm

//AlbumResource Like Data class
data class AlbumResourceLike(
    val id: String = "",
    val event: String = "",
    val feedEntity: String = "",
    val createdBy: String = "",
    val createdTime: String = "",
    val lastModifiedBy: String = "",
    val lastModifiedTime: String = "",
) : NetworkResponseToPOJOMapper<GalleryLike> {

    override fun transform(): GalleryLike {
        // use closes the Realm instance when the block ends, including through the return inside
        // it.
        Realm.getDefaultInstance().use { realm ->
            // Detached copy of the creator's stored profile, if any
            val profile =
                realm.where(UserProfile::class.java).equalTo("id", createdBy).findFirst()?.let {
                    realm.copyFromRealm(it)
                }
            return GalleryLike(
                createdBy = profile,
                createdTime = createdTime,
                event = event,
                feedEntity = feedEntity,
                id = id,
                lastModifiedBy = lastModifiedBy,
                lastModifiedTime = lastModifiedTime
            )
        }
    }
}
