/*
 * Represents a Realm-stored user profile whose name, designation, description, company and skills
 * can be shown in a translated form, falling back to its own stored fields. A translation is found
 * by mapping a language id to the current event's EventLanguage, then to the portal's
 * PortalLanguage with the same language name, then to this profile's UserProfileTranslation.
 * Results are kept in a per-instance cache. Avatar helpers decide whether an image exists and
 * build a usable URL. The formatted designation strings are computed once, on first read.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import io.realm.annotations.Ignore
import java.text.Collator
import io.realm.Case
import unnamed.AppConfig
import unnamed.EventUrls
import io.realm.Realm
import io.realm.RealmObject
import com.google.gson.annotations.Expose
import unnamed.detach
import unnamed.isWebUrl

open class UserProfile(
    @PrimaryKey override var id: String = "",
    var avatar: String = "",
    var zuid:String? = null,
    var clientPortalZuid:String? = null,
    var facebook:String? = null,
    var twitter:String? = null,
    var showTime: String? = null,
    var linkedin:String? = null,
    var isIAMProfilePhotoViewPublic: Boolean = false,
    var hasIAMPhoto:Boolean = false,
    var portal: String? = null,
    var lastName:String? = null,
    var name: String = "",
    var company:String? = null,
    var designation:String? = null,
    var description:String? = null,
    var skills:String? = null,
    var telephone:String? = null,
    var alternateTelephone:String? = null,
    var address: String? = null,
    var isAnnon: Boolean = false,
) : RealmObject(), BaseModel, Comparable<UserProfile> {

    /**
     * Each instance starts with an empty cache, including copies and freshly loaded objects,
     * because the field is excluded from Realm and from Gson's Expose handling.
     */
    @Ignore
    @Expose(serialize = false, deserialize = false)
    private val translationCache = mutableMapOf<String, UserProfileTranslation?>()

    /**
     * Sorts by the localized full name using the default-locale Collator, so accents and case
     * follow locale rules. Each comparison may run translation lookups for both profiles.
     */
    override fun compareTo(other: UserProfile) = Collator.getInstance().compare(getNameLocale(), other.getNameLocale())

    /**
     * An avatar counts as loadable only when its path contains this profile's id or the photo is
     * marked public, and it is not the "NO_IMAGE" marker.
     */
    fun shouldLoadAvatar() = (avatar.contains(id) || isIAMProfilePhotoViewPublic) && avatar != "NO_IMAGE"

    fun getProperAvatarUrl(): String? = if (shouldLoadAvatar()) {
        // Relative paths are joined to baseUrl2 after removing its trailing slash, so a path
        // starting with a slash ends up with a single slash at the join.
        if (avatar.isWebUrl()) avatar
        else EventUrls.baseUrl2.removeSuffix("/") + avatar
    } else {
        null
    }


    fun getFullName() = name.appendLastName(lastName)

    /** Property forms of getFullName, getNameLocale, getSkillsLocale and getProperAvatarUrl, for the Kotlin callers that read them so. */
    @get:JvmName("fullNameProperty") val fullName get() = getFullName()
    /**
     * The renamed JVM getters avoid a signature clash with the explicit getFullName,
     * getNameLocale, getSkillsLocale and getProperAvatarUrl functions.
     */
    @get:JvmName("nameLocaleProperty") val nameLocale get() = getNameLocale()
    @get:JvmName("skillsLocaleProperty") val skillsLocale get() = getSkillsLocale()
    @get:JvmName("properAvatarUrlProperty") val properAvatarUrl get() = getProperAvatarUrl()

    /**
     * The lookup tries AppConfig.languageId, then AppConfig.baseUrl as a language id, then the
     * stored name. A found translation wins even before its fields are checked.
     */
    fun getNameLocale() = getTranslationForLanguage(AppConfig.languageId)?.run { name.appendLastName(lastName) }
        ?: getTranslationForLanguage(AppConfig.baseUrl)?.run { name.appendLastName(lastName) }
        ?: name.appendLastName(lastName)

    /**
     * Unlike the name, this and the three getters below fall through field by field. A translation
     * whose designation is null passes on to the next source.
     */
    fun getDesignationLocale() =
        getTranslationForLanguage(AppConfig.languageId)?.designation
            ?: getTranslationForLanguage(AppConfig.baseUrl)?.designation
            ?: designation

    fun getDescriptionLocale() =
        getTranslationForLanguage(AppConfig.languageId)?.description
            ?: getTranslationForLanguage(AppConfig.baseUrl)?.description
            ?: description

    fun getCompanyLocale() =
        getTranslationForLanguage(AppConfig.languageId)?.company
            ?: getTranslationForLanguage(AppConfig.baseUrl)?.company
            ?: company

    fun getSkillsLocale() =
        getTranslationForLanguage(AppConfig.languageId)?.skills
            ?: getTranslationForLanguage(AppConfig.baseUrl)?.skills
            ?: skills

    private inline fun getLocaleField(getter: (UserProfileTranslation) -> String?): String? =
        getTranslationForLanguage(AppConfig.languageId)?.let(getter)
            ?: getTranslationForLanguage(AppConfig.baseUrl)?.let(getter)

    // Resolves the translation through the event language and the portal language of the same name,
    // cached per language id once the event language is found.
    private fun getTranslationForLanguage(langId: String): UserProfileTranslation? {
        // MutableMap.getOrPut treats a stored null as missing, so a profile without a translation
        // is queried again on every call.
        return translationCache.getOrPut(langId) {
            val eventProfile = EventDetails.getInstanceOrNull()
            // This return, and the one after the EventLanguage query, leave
            // getTranslationForLanguage entirely. Nothing is put in the cache in either case.
            val event = eventProfile?.event ?: return null

            // use closes the default Realm instance on every exit path, including the early return
            // inside the block.
            Realm.getDefaultInstance().use { realm ->
                val eventLanguage = realm.where(EventLanguage::class.java)
                    .equalTo("event", event.id)
                    .equalTo("id", langId)
                    .findFirst() ?: return null

                // The portal language is matched by language name, ignoring case, within the
                // event's portal.
                val portalLanguageId = realm.where(PortalLanguage::class.java)
                    .equalTo("portal", event.portal)
                    .equalTo("language", eventLanguage.language, Case.INSENSITIVE)
                    .findFirst()?.id

                val translation = realm.where(UserProfileTranslation::class.java)
                    .equalTo("userProfile", id)
                    .equalTo("language", portalLanguageId)
                    .findFirst()

                // detach runs while the Realm is still open, before use closes it. Its result is
                // the value that gets cached.
                translation?.let { it.detach(realm) }
            }
        }
    }

    /**
     * This is true unless a non-blank zuid appears in the avatar or the avatar is "NO_IMAGE". For
     * example, with zuid "42" and an avatar path containing "42" the result is false, while a null
     * zuid gives true.
     */
    fun hasUserUploadedImage() = zuid?.takeIf(String::isNotBlank)?.let(avatar::contains) != true && avatar != "NO_IMAGE"

    fun hasPhoneNumber() = !telephone.isNullOrBlank() || !alternateTelephone.isNullOrBlank()

    /**
     * Null links and links that are not web URLs are ignored. One valid link among the four is
     * enough.
     */
    fun hasSocialLinks() = listOf(
        facebook,
        twitter,
        linkedin,
        showTime
    ).any { it?.isWebUrl() == true }

    /**
     * The new instance goes through the constructor, so its translation cache and lazy
     * designations start empty.
     */
    fun copy() = UserProfile(
        id,
        avatar,
        zuid,
        clientPortalZuid,
        facebook,
        twitter,
        showTime,
        linkedin,
        isIAMProfilePhotoViewPublic,
        hasIAMPhoto,
        portal,
        lastName,
        name,
        company,
        designation,
        description,
        skills,
        telephone,
        alternateTelephone,
        address,
        isAnnon
    )

    /**
     * Profiles count as the same here when zuid, avatar and avatar loadability match. Names and
     * other fields are ignored.
     */
    fun isSameAs(other: UserProfile?) = if (other == null) false else {
        zuid == other.zuid && avatar == other.avatar && shouldLoadAvatar() == other.shouldLoadAvatar()
    }

    @delegate:Transient
    @delegate:Expose(serialize = false, deserialize = false)
    val formattedDesignation: String? by lazy {
        var formatted: String? = null
        val designationLocale = getDesignationLocale()
        if (designationLocale != null) {
            val trimmed = designationLocale.trim()
            if (trimmed.isNotEmpty()) formatted = trimmed
        }
        val companyLocale = getCompanyLocale()
        if (companyLocale != null && companyLocale.trim().isNotEmpty()) {
            formatted = if (formatted != null) "$formatted - $companyLocale" else companyLocale
        }
        formatted
    }

    @delegate:Transient
    @delegate:Expose(serialize = false, deserialize = false)
    val formattedDesignationForSelf: String? by lazy {
        var formatted: String? = null
        val selfDesignation = designation
        if (selfDesignation != null) {
            val trimmed = selfDesignation.trim()
            if (trimmed.isNotEmpty()) formatted = trimmed
        }
        val selfCompany = company
        if (selfCompany != null && selfCompany.trim().isNotEmpty()) {
            formatted = if (formatted != null) "$formatted - $selfCompany" else selfCompany
        }
        formatted
    }

    override fun toString(): String {
        return "UserProfile(id='$id', name='$name', avatar='$avatar', zuid=$zuid, clientPortalZuid=$clientPortalZuid, company=$company, designation=$designation, facebook=$facebook, linkedin=$linkedin, showTime=$showTime, twitter=$twitter, description=$description, isIAMProfilePhotoViewPublic=$isIAMProfilePhotoViewPublic, hasIAMPhoto=$hasIAMPhoto, skills=$skills, portal=$portal)"
    }

    companion object {
        /**
         * A null receiver gives "". A blank last name returns the receiver untrimmed. Otherwise
         * both parts are trimmed and joined, so " x " with " y " gives "x y", but " x " with null
         * stays " x ".
         */
        private fun String?.appendLastName(lastName: String?): String {
            if (this == null) return ""
            return when {
                lastName.isNullOrBlank() -> this
                else -> "${this.trim()} ${lastName.trim()}"
            }
        }
    }

}
