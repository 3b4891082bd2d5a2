/*
 * Persists one gallery entry in Realm, with its dimensions, size, authorship, timestamps and
 * upload progress. The upload state is held in two flags, isUploaded and uploadFailure, and
 * isUploading derives the in-progress state from them. equals and hashCode both walk all nineteen
 * constructor fields in the same order, so two instances are equal only when every field matches,
 * and equal instances always hash alike.
 */
package com.zoho.backstage.model.gallery

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

/**
 * Realm model classes must be open and need a no-argument constructor; giving every parameter a
 * default lets Kotlin generate one.
 */
open class Gallery(
    @PrimaryKey
    var id:String = "",
    var album:String = "",
    var feedEntity:String = "",
    var uniqueKeyId:String = "",
    var fdk:String? = null,
    var width:Int = 0,
    var height:Int = 0,
    var name:String = "",
    var size:Long = 0L,
    var prominentColor:String = "",
    var createdBy:String = "",
    var lastModifiedBy:String = "",
    var createdTime:String = "",
    var originalCreatedTime:String = "",
    var lastModifiedTime:String = "",
    var isUploaded:Boolean = true,
    var uploadFailure:Boolean = false,
    var uploadedId:String? = null,
    var uploadedCreatedTime:String? = null): RealmObject() {

    /**
     * Uploading means neither finished nor failed; for example isUploaded=false with
     * uploadFailure=true gives false (failed), and isUploaded=true gives false whatever
     * uploadFailure holds.
     */
    fun isUploading(): Boolean {
        return !isUploaded && !uploadFailure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means subclass instances never compare equal, which includes a
        // managed Realm proxy checked against an unmanaged Gallery.
        if (javaClass != other?.javaClass) return false

        other as Gallery

        if (id != other.id) return false
        if (album != other.album) return false
        if (feedEntity != other.feedEntity) return false
        if (uniqueKeyId != other.uniqueKeyId) return false
        if (fdk != other.fdk) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (name != other.name) return false
        if (size != other.size) return false
        if (prominentColor != other.prominentColor) return false
        if (createdBy != other.createdBy) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (createdTime != other.createdTime) return false
        if (originalCreatedTime != other.originalCreatedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (isUploaded != other.isUploaded) return false
        if (uploadFailure != other.uploadFailure) return false
        if (uploadedId != other.uploadedId) return false
        if (uploadedCreatedTime != other.uploadedCreatedTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field as result = 31 * result + fieldHash, with Int overflow wrapping;
        // nullable fields add 0 when null.
        var result = id.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + feedEntity.hashCode()
        result = 31 * result + uniqueKeyId.hashCode()
        result = 31 * result + (fdk?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + name.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + prominentColor.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + lastModifiedBy.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + originalCreatedTime.hashCode()
        result = 31 * result + lastModifiedTime.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isUploaded.hashCode()
        result = 31 * result + uploadFailure.hashCode()
        result = 31 * result + (uploadedId?.hashCode() ?: 0)
        result = 31 * result + (uploadedCreatedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Non-null String fields are wrapped in quotes, while nullable ones are not, so a null shows
     * as null.
     */
    override fun toString(): String {
        return "Gallery(id='${id}', album='${album}', feedEntity='${feedEntity}', uniqueKeyId='${uniqueKeyId}', fdk=${fdk}, width=${width}, height=${height}, name='${name}', size=${size}, prominentColor='${prominentColor}', createdBy='${createdBy}', lastModifiedBy='${lastModifiedBy}', createdTime='${createdTime}', originalCreatedTime='${originalCreatedTime}', lastModifiedTime='${lastModifiedTime}', isUploaded=${isUploaded}, uploadFailure=${uploadFailure}, uploadedId=${uploadedId}, uploadedCreatedTime=${uploadedCreatedTime})"
    }


}
