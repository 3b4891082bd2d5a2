/*
 * Holds one album comment from a network response and maps it into a GalleryComment via the
 * NetworkResponseToPOJOMapper contract.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.gallery.GalleryComment

/**
 * Unlike AlbumResource, fdk here defaults to an empty string, while both timestamps are nullable
 * and default to null.
 */
data class AlbumResourceComment(
    val id:String = "",
    val event: String = "",
    val feedEntity:String = "",
    val parentFeedEntity:String = "",
    val message:String= "",
    val fdk:String = "",
    val createdBy:String = "",
    val lastModifiedBy:String = "",
    val createdTime:String?= null,
    val lastModifiedTime:String?= null
) : NetworkResponseToPOJOMapper<GalleryComment> {
    /**
     * Copies every field unchanged, nulls included.
     */
    override fun transform(): GalleryComment {
        return GalleryComment(
            id = id,
            event = event,
            feedEntity = feedEntity,
            parentFeedEntity= parentFeedEntity,
            message= message,
            fdk= fdk,
            createdBy= createdBy,
            lastModifiedBy= lastModifiedBy,
            createdTime= createdTime,
            lastModifiedTime= lastModifiedTime
        )
    }
}
