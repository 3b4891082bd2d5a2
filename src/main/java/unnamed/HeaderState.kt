/*
 * Holds the display values for one sponsorship type's tab header: a translated name, a price
 * string and a selected flag that the tab listener toggles. The Realm queries run once at
 * construction, so the values reflect the data present when the object is built. The price depends
 * on the sponsorship setting whose event field matches primaryLabel.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.zoho.backstage.model.eventDetails.SponsorshipSetting
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation
import java.util.Currency

class HeaderState(context: Context, private val sponsorshipType: SponsorshipType) : ContractViewModel(context) {
    val typeName = RealmManager.realm
        .where(SponsorshipTypeTranslation::class.java)
        .equalTo("sponsorshipType.id", sponsorshipType.id)
        .findAll()
        .findWithLanguage(null).findFirst()?.name
    private val sponsorshipSetting = RealmManager.realm
        .where(SponsorshipSetting::class.java)
        .equalTo("event", primaryLabel)
        .findFirst()
    /**
     * Currency.getInstance throws IllegalArgumentException for a code it doesn't recognise, and a
     * missing setting or code leaves the symbol null.
     */
    private val currencySymbol = sponsorshipSetting?.currencyCode?.let { Currency.getInstance(it) }?.symbol
    /**
     * The amount is null when there is no setting or the amount is still to be decided. Otherwise
     * it is the symbol followed by the amount: symbol "$" and amount 500 give "$500", and no
     * symbol gives "500".
     */
    val amountText = sponsorshipSetting?.let { if (!it.amountToBeDecided) currencySymbol.orEmpty() + sponsorshipType.amount else null }
    var selected = ObservableBoolean(false)
}
