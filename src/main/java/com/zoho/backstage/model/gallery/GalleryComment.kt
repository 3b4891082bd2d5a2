/*
 * Persists one comment in Realm, tied to a parent entry through parentFeedEntity and carrying
 * message, author and timestamp fields.
 */
package com.zoho.backstage.model.gallery

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class GalleryComment(
    @PrimaryKey
    var id: String = "",
    var event:String = "",
    var feedEntity:String = "",
    var parentFeedEntity:String = "",
    var message:String = "",
    var fdk:String = "",
    var createdBy:String = "",
    var lastModifiedBy:String = "",
    var createdTime:String? = null,
    var lastModifiedTime:String? = null
): RealmObject() {

    /**
     * The nullable timestamps are printed without quotes, so a missing time shows as null.
     */
    override fun toString(): String {
        return "GalleryComment(id='${id}', event='${event}', feedEntity='${feedEntity}', parentFeedEntity='${parentFeedEntity}', message='${message}', fdk='${fdk}', createdBy='${createdBy}', lastModifiedBy='${lastModifiedBy}', createdTime=${createdTime}, lastModifiedTime=${lastModifiedTime})"
    }


}
