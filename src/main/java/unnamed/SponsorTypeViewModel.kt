/*
 * Derives a sponsor group's header label and border colour from its first sponsor, and inflates
 * one item view per sponsor into a FlexboxLayout. An empty sponsor list gives a null label.
 */
package unnamed

import android.content.Context
import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation

class SponsorTypeViewModel(context: Context, isPrimary: Boolean,
                           @JvmField val sponsors: List<Sponsor>, hasOnlyBasicType: Boolean)
    : ContractViewModel(context) {

    private val basicTypeLabel: String? = sponsors.firstOrNull()?.let { sponsor ->
        if (sponsor.sponsorshipType == null) getMessage("lbl.basic") else null
    }

    /**
     * When the first sponsor has no sponsorship type, the id is null and Realm is not queried, so
     * the basic label is used.
     */
    private val translatedName = sponsors.firstOrNull()?.let { sponsor ->
        val id = sponsor.sponsorshipType?.id
        id?.let {
            RealmHolder.realm.where(SponsorshipTypeTranslation::class.java)
                    .equalTo("sponsorshipType.id",id)
                    .findAll()?.findWithLanguage(null)?.findFirst()?.name
        }
    }

    @JvmField
    val label = if (hasOnlyBasicType) null else (basicTypeLabel?:translatedName)

    @JvmField
    val visibility = ButtonThemes.getButtonBorderColor(isPrimary)

    companion object {

        @JvmStatic
        fun inflateSponsors(parent: FlexboxLayout, sponsors: List<Sponsor>) {
            // Clearing first stops a rebound or recycled layout from keeping the previous
            // sponsors' children.
            parent.removeAllViews()
            val layoutInflater = CommonUtils.getLayoutInflaterFromView(parent)
            sponsors.forEach { sponsor ->
                SponsorItemBinding.inflate(layoutInflater,parent,true).apply {
                    IconState(sponsor).also { setSponsorItem(it) }
                }
            }
        }
    }


}
