/*
 * Venue is a Realm-stored event venue that builds display text from its own fields and a
 * VenueTranslation picked by findTranslation. recursiveChildDelete clears the translations list
 * when the venue is deleted recursively. countryNameLocale and the two formatted getters use the
 * translated value where it is present and not blank, and otherwise fall back to the venue's own
 * country name. Each getter is recomputed on every read.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.BaseModel
import unnamed.RecursiveDeletable
import unnamed.deleteAllFromList
import io.realm.RealmList
import io.realm.RealmObject
import unnamed.findTranslation

/**
 * Event venue.
 *
 * @constructor Create Venue.
 */
open class Venue(
    /**
     * ID.
     */
    @PrimaryKey override var id: String = "",

    /**
     * Event.
     */
    var event: String = "",

    /**
     * Search query.
     */
    var searchQuery: String? = null,

    /**
     * Zip code.
     */
    var zipcode: String? = null,

    /**
     * Country.
     */
    var country: String? = null,

    /**
     * Latitude.
     */
    var latitude: String? = null,

    /**
     * Longitude.
     */
    var longitude: String? = null,

    /**
     * Source.
     */
    var source: Byte = 0,

    /**
     * Country name.
     */
    var countryName: String? = null,

    /**
     * List of Venue translations.
     */
    var translations: RealmList<VenueTranslation>? = null,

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

) : RealmObject(), BaseModel, RecursiveDeletable {

    /**
     * The translations list is the only child cleared here; a null list is skipped.
     */
    override fun recursiveChildDelete() {
        translations?.deleteAllFromList()
    }

    /**
     * [countryName]. Locale language support.
     */
    val countryNameLocale: String
        get() =
            translations?.findTranslation<VenueTranslation>(null)?.countryName.takeIf { !it.isNullOrEmpty() }
                ?: countryName.takeIf { !it.isNullOrEmpty() } ?: ""

    /**
     * Formatted venue string.
     */
    val formattedVenue: String
        get() {
            val venueStr = StringBuilder()
            val localVenue = translations?.findTranslation<VenueTranslation>()
            // The town goes first, so it needs no separator.
            localVenue?.townOrCity?.takeIf { it.isNotBlank() }?.let(venueStr::append)
            // apply returns the same string, so the separator is written before the state itself
            // is appended; a state with no town yields no leading comma.
            localVenue?.state?.takeIf { it.isNotBlank() }?.apply {
                if (venueStr.isNotEmpty())
                    venueStr.append(", ")
            }?.let(venueStr::append)
            (localVenue?.countryName?.takeIf { it.isNotBlank() }
                ?: countryName?.takeIf { it.isNotBlank() })?.apply {
                    // For example, town "Pune", state "Maharashtra" and country "India" give
                    // "Pune, Maharashtra - India". The country comes from the venue itself when
                    // the translated one is blank or missing.
                    if (venueStr.isNotEmpty())
                        venueStr.append(" - ")
                }?.let(venueStr::append)

            // If every part is blank or missing, this is an empty string.
            return venueStr.toString()
        }

    /**
     * Formatted venue address.
     */
    val formattedVenueAddress: String
        get() {
            val venueAddress = StringBuilder()
            val localVenue = translations?.findTranslation<VenueTranslation>()
            localVenue?.street?.takeIf { it.isNotBlank() }?.let(venueAddress::append)
            localVenue?.townOrCity?.takeIf { it.isNotBlank() }?.apply {
                if (venueAddress.isNotEmpty())
                    venueAddress.append(", ")
            }?.let(venueAddress::append)
            localVenue?.state?.takeIf { it.isNotBlank() }?.apply {
                if (venueAddress.isNotEmpty())
                    venueAddress.append(", ")
            }?.let(venueAddress::append)
            // The zip code comes from the venue, not the translation, and follows a " - "
            // separator.
            zipcode?.takeIf { it.isNotBlank() }?.apply {
                if (venueAddress.isNotEmpty())
                    venueAddress.append(" - ")
            }?.let(venueAddress::append)
            (localVenue?.countryName?.takeIf { it.isNotBlank() }
                ?: countryName?.takeIf { it.isNotBlank() })?.apply {
                    if (venueAddress.isNotEmpty())
                        // The country goes on its own line, so street "1 Main St", town "Pune",
                        // zip "411001" and country "India" give "1 Main St, Pune - 411001" then
                        // "India".
                        venueAddress.append("\n")
                }?.let(venueAddress::append)

            return venueAddress.toString()
        }

}
