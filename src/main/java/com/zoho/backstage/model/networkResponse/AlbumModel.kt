package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.gallery.GalleryModel
import io.realm.RealmList

/**
 * This class is used to create an object of AlbumModel class
 * AlbumResource : It holds array of AlbumResource
 * AlbumResourceComment : It holds array of AlbumResourceComment
 * AlbumResourceLike : It holds array of AlbumResourceLike
 *
 */
data class AlbumModel(
    private val albumResources: List<AlbumResource> = emptyList(),
    private val albumResourceComments: List<AlbumResourceComment> = emptyList(),
    private val albumResourceLikes: List<AlbumResourceLike> = emptyList()
) : NetworkResponseToPOJOMapper<GalleryModel> {

    override fun transform(): GalleryModel {

        //Galleries
        val galleries = RealmList<Gallery>()
        // Order follows the response; an empty list yields an empty gallery list.
        galleries.addAll(albumResources.map { it.transform() })

        val galleryComments = RealmList<GalleryComment>()
        galleryComments.addAll(albumResourceComments.map { it.transform() })

        val galleryLikes = RealmList<GalleryLike>()
        galleryLikes.addAll(albumResourceLikes.map { it.transform() })

        // The key is left to its default, which is the current event's primary key, or empty when
        // there is no event instance.
        return GalleryModel(galleries = galleries, galleryComments = galleryComments, galleryLikes = galleryLikes)
    }

}
