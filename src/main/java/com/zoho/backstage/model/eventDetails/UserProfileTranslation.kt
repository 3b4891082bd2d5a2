package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Localising [Translation] for user profiles.
 *
 * @constructor Create UserProfileTranslation.
 */
open class UserProfileTranslation(
    /**
     * ID.
     */
    @PrimaryKey override var id: String = "",

    /**
     * User profile.
     */
    var userProfile: String = "",

    /**
     * Company.
     */
    var company: String? = null,

    /**
     * Description.
     */
    var description: String? = null,

    /**
     * Designation.
     */
    var designation: String? = null,

    /**
     * Name.
     */
    var name: String? = null,

    /**
     * Last name.
     */
    var lastName: String? = null,

    /**
     * Skills.
     */
    var skills: String? = null,

    @SerializedName("portalLanguage")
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

) : RealmObject(), BaseModel, Translation
