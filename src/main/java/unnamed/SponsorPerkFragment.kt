/*
 * Describes one perk for a sponsorship type. It holds the translated benefit text and, from the
 * matching SponsorshipLink, an eligibility colour, the check box or text box form and a message.
 * When no link is found, the perk is treated as ineligible and shown as a check box.
 */
package unnamed

import android.graphics.Color
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.SponsorshipLink
import com.zoho.backstage.model.eventDetails.SponsorshipPerk

class SponsorPerkFragment (sponsorShipTypeId: String, sponsorshipPerk: SponsorshipPerk){
    val benefit = sponsorshipPerk.translations?.findTranslation()?.benefit
    private val sponsorshipLink = RealmManager.realm
        .where(SponsorshipLink::class.java)
        .equalTo("sponsorshipType.id", sponsorShipTypeId)
        .equalTo("sponsorshipPerk.id", sponsorshipPerk.id)
        .findFirst()
    private val eligibleColor by lazy { Color.parseColor("#1EAF21") }
    private val defColor by lazy { ColorBindings.getColor(R.color.colorGray400) }
    private val eligible = sponsorshipLink?.isEligible ?: false
    /**
     * Only the chosen colour's lazy is evaluated, so either the hex string is parsed or the gray
     * resource is looked up, not both.
     */
    val colorValue = ObservableInt(if (eligible) eligibleColor else defColor)
    /**
     * A missing benefit type counts as "CHECK_BOX". Any type other than the two checked here
     * leaves both flags false.
     */
    val isCheckBox = (sponsorshipLink?.benefitType ?: "CHECK_BOX") == "CHECK_BOX"
    val isTextBox = sponsorshipLink?.benefitType == "TEXT_BOX"
    val message = sponsorshipLink?.translations?.findTranslation()?.message
}
