/*
 * Carries one album resource as received over the network and maps it into the app's Gallery model
 * via the NetworkResponseToPOJOMapper contract.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.gallery.Gallery

/**
 * Every property has a default, so missing values become empty strings or zero; fdk defaults to
 * null, and originalCreatedTime alone is mutable.
 */
data class AlbumResource(
    val id:String = "",
    val album:String = "",
    val feedEntity:String = "",
    val uniqueKeyId:String = "",
    val fdk:String?= null,
    val width:Int = 0,
    val height:Int = 0,
    val fileName: String = "",
    val fileSize: Long = 0,
    val prominentColor:String = "",
    val createdBy:String = "",
    val lastModifiedBy:String = "",
    var originalCreatedTime:String= "",
    val createdTime:String = "",
    val lastModifiedTime:String = ""
) : NetworkResponseToPOJOMapper<Gallery> {
    /**
     * Copies fields one-to-one, renaming fileName to name and fileSize to size.
     */
    override fun transform(): Gallery {
        return Gallery(
            id = id,
            album = album,
            feedEntity = feedEntity,
            uniqueKeyId = uniqueKeyId,
            fdk= fdk,
            width= width,
            height= height,
            name= fileName,
            size= fileSize,
            prominentColor= prominentColor,
            createdBy= createdBy,
            lastModifiedBy= lastModifiedBy,
            createdTime= createdTime,
            originalCreatedTime = originalCreatedTime,
            lastModifiedTime= lastModifiedTime
        )
    }
}
