package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.Translation
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Localising [Translation] of a track for different languages.
 *
 * @constructor Create TrackTranslation.
 */
open class TrackTranslation(

    /**
     * ID.
     */
    @PrimaryKey var id: String = "",

    /**
     * Track.
     */
    var track: String = "",

    /**
     * Title.
     */
    var title: String? = null,

    @SerializedName("eventLanguage")
    /**
     * Language.
     */
    override var language: String? = null,

    /**
     * Created by.
     */
    var createdBy: String? = null,

    /**
     * Last modified by.
     */
    var lastModifiedBy: String? = null,

    /**
     * Created time.
     */
    var createdTime: String? = null,

    /**
     * Last modified time.
     */
    var lastModifiedTime: String? = null

) : RealmObject(), Translation {

    /**
     * Not a data class, so a field added to the constructor must be added here by hand. Nullable
     * fields print unquoted, so a null title shows as null rather than 'null'.
     */
    override fun toString(): String {
        return "TrackTranslation(id='$id', track='$track', title=$title, language=$language, createdBy=$createdBy, " +
                "lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }

}
