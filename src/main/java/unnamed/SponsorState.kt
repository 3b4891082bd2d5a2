/*
 * Loads one sponsor's display data from Realm by id for the detail sheet: its translation, the
 * record itself, the upper-cased sponsorship type name and an HTML description. logoUrl and
 * websiteUrl read sponsor during construction, which forces that lazy query straight away.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorTranslation
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation

class SponsorState(context: Context, private val sponsorId: String) : BaseViewModel(context) {
    val sponsorTranslation by lazy { RealmManager.realm
        .where(SponsorTranslation::class.java)
        .equalTo("sponsor.id", sponsorId)
        .findAll()
        .findWithLanguage(null).findFirst() }

    /**
     * The !! throws NullPointerException during construction if no sponsor has this id, because
     * logoUrl reads it eagerly.
     */
    val sponsor by lazy { RealmManager.realm
        .where(Sponsor::class.java)
        .equalTo("id", sponsorId)
        .findFirst()!! }

    val logoUrl = sponsor.logoUrl
    /**
     * A blank website URL becomes null.
     */
    val websiteUrl = sponsor.websiteUrl.takeIf { it.isNotBlank() }

    val typeName by lazy {
        // A sponsor without a sponsorship type shows the "lbl.basic" message. Otherwise the name
        // comes from the first translation in the chosen language, upper-cased without regard to
        // locale, and is null if no translation matches.
        val id = sponsor.sponsorshipType?.id ?: return@lazy MessageUtils.getMessage("lbl.basic")
        RealmManager.realm
            .where(SponsorshipTypeTranslation::class.java)
            .equalTo("sponsorshipType.id", id)
            .findAll()
            .findWithLanguage(null).findFirst()?.name?.uppercase()
    }

    val description by lazy { sponsorTranslation?.description?.htmlCached }
}
